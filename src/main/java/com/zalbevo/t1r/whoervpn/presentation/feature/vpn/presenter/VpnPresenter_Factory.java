/*
 * Creates VpnPresenter objects for Dagger from eight Providers held in final fields. A factory is
 * built through create or the constructor. Each get call asks every Provider for a value and
 * passes the results to newInstance, which calls the VpnPresenter constructor. Nothing is cached
 * here, so each get returns a new presenter. Whether its dependencies are shared between
 * presenters depends only on how the supplied Providers are scoped.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.presenter;

import com.zalbevo.t1r.whoervpn.data.repository.ResourceRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnConfigUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnHostUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveOpenVPNConfigUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class VpnPresenter_Factory implements Factory<VpnPresenter> {
  /**
   * Each Provider is resolved only inside get, so building the factory does not create any
   * dependency.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SaveOpenVPNConfigUseCase> saveOpenVPNConfigUseCaseProvider;

  private final Provider<GetVpnConfigUseCase> getVpnConfigUseCaseProvider;

  private final Provider<GetVpnHostUseCase> getVpnHostUseCaseProvider;

  private final Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public VpnPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SaveOpenVPNConfigUseCase> saveOpenVPNConfigUseCaseProvider,
      Provider<GetVpnConfigUseCase> getVpnConfigUseCaseProvider,
      Provider<GetVpnHostUseCase> getVpnHostUseCaseProvider,
      Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.saveOpenVPNConfigUseCaseProvider = saveOpenVPNConfigUseCaseProvider;
    this.getVpnConfigUseCaseProvider = getVpnConfigUseCaseProvider;
    this.getVpnHostUseCaseProvider = getVpnHostUseCaseProvider;
    this.saveIpInfoUseCaseProvider = saveIpInfoUseCaseProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public VpnPresenter get() {
    // Arguments are evaluated left to right, so routerProvider is asked first and
    // resourceRepositoryProvider last. Their order must match the parameter order of newInstance
    // and of the VpnPresenter constructor.
    return newInstance(routerProvider.get(), errorHandlerProvider.get(), saveOpenVPNConfigUseCaseProvider.get(), getVpnConfigUseCaseProvider.get(), getVpnHostUseCaseProvider.get(), saveIpInfoUseCaseProvider.get(), userProfileRepositoryProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight Providers in the same order.
   */
  public static VpnPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SaveOpenVPNConfigUseCase> saveOpenVPNConfigUseCaseProvider,
      Provider<GetVpnConfigUseCase> getVpnConfigUseCaseProvider,
      Provider<GetVpnHostUseCase> getVpnHostUseCaseProvider,
      Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new VpnPresenter_Factory(routerProvider, errorHandlerProvider, saveOpenVPNConfigUseCaseProvider, getVpnConfigUseCaseProvider, getVpnHostUseCaseProvider, saveIpInfoUseCaseProvider, userProfileRepositoryProvider, resourceRepositoryProvider);
  }

  /**
   * Builds a presenter from values that are already resolved and bypasses the Providers. get uses
   * this so the constructor call lives in one place.
   */
  public static VpnPresenter newInstance(Router router, ErrorHandler errorHandler,
      SaveOpenVPNConfigUseCase saveOpenVPNConfigUseCase, GetVpnConfigUseCase getVpnConfigUseCase,
      GetVpnHostUseCase getVpnHostUseCase, SaveIpInfoUseCase saveIpInfoUseCase,
      UserProfileRepository userProfileRepository, ResourceRepository resourceRepository) {
    return new VpnPresenter(router, errorHandler, saveOpenVPNConfigUseCase, getVpnConfigUseCase, getVpnHostUseCase, saveIpInfoUseCase, userProfileRepository, resourceRepository);
  }
}
