/*
 * Dagger factory for the VPN container presenter. It keeps one provider for each constructor
 * argument. Each get() pulls current values from those providers and builds a new presenter, so
 * nothing is cached at this level.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.presenter;

import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class VpnContainerPresenter_Factory implements Factory<VpnContainerPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public VpnContainerPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public VpnContainerPresenter get() {
    // Arguments keep the constructor's order: router, profile repository, logout use case. The
    // router comes from whatever provider the component binds for the local-navigation qualifier.
    return newInstance(
        routerProvider.get(), userProfileRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Only wraps the providers. No provider is read until get() is called.
   */
  public static VpnContainerPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new VpnContainerPresenter_Factory(
        routerProvider, userProfileRepositoryProvider, logoutUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies, bypassing the providers.
   */
  public static VpnContainerPresenter newInstance(
      Router router, UserProfileRepository userProfileRepository, LogoutUseCase logoutUseCase) {
    return new VpnContainerPresenter(router, userProfileRepository, logoutUseCase);
  }
}
