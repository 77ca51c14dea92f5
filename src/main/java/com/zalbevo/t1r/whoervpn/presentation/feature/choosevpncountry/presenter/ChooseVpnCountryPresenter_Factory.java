/*
 * Builds ChooseVpnCountryPresenter from one Provider per constructor dependency. create() only
 * stores the providers. get() asks every provider for a value at call time and passes the values
 * to newInstance, which calls the constructor directly. Nothing is cached, so each get() yields a
 * new presenter, and each dependency lives as long as its provider decides.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.presenter;

import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeOvepnCountryOrderUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllVpnHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveOpenVPNConfigUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseOvpnCountryMapper;
import com.zalbevo.t1r.whoervpn.presentation.wrapper.CollectionsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ChooseVpnCountryPresenter_Factory implements Factory<ChooseVpnCountryPresenter> {
  /**
   * These fields hold providers rather than values, so dependencies are resolved on each get()
   * call and not when the factory is built.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetAllVpnHostsUseCase> getAllHostsUseCaseProvider;

  private final Provider<SaveOpenVPNConfigUseCase> saveOpenVPNConfigUseCaseProvider;

  private final Provider<ChangeOvepnCountryOrderUseCase> changeOvepnCountryOrderUseCaseProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<ChooseOvpnCountryMapper> chooseOvpnCountryMapperProvider;

  private final Provider<CollectionsWrapper> collectionsWrapperProvider;

  /**
   * Takes the providers in the same order as the presenter's constructor parameters.
   */
  public ChooseVpnCountryPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAllVpnHostsUseCase> getAllHostsUseCaseProvider,
      Provider<SaveOpenVPNConfigUseCase> saveOpenVPNConfigUseCaseProvider,
      Provider<ChangeOvepnCountryOrderUseCase> changeOvepnCountryOrderUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ChooseOvpnCountryMapper> chooseOvpnCountryMapperProvider,
      Provider<CollectionsWrapper> collectionsWrapperProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getAllHostsUseCaseProvider = getAllHostsUseCaseProvider;
    this.saveOpenVPNConfigUseCaseProvider = saveOpenVPNConfigUseCaseProvider;
    this.changeOvepnCountryOrderUseCaseProvider = changeOvepnCountryOrderUseCaseProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.chooseOvpnCountryMapperProvider = chooseOvpnCountryMapperProvider;
    this.collectionsWrapperProvider = collectionsWrapperProvider;
  }

  @Override
  public ChooseVpnCountryPresenter get() {
    // Argument order must match the constructor's. Because every parameter has a distinct type, a
    // mismatch fails to compile rather than swapping values.
    return newInstance(
        routerProvider.get(),
        errorHandlerProvider.get(),
        getAllHostsUseCaseProvider.get(),
        saveOpenVPNConfigUseCaseProvider.get(),
        changeOvepnCountryOrderUseCaseProvider.get(),
        userProfileRepositoryProvider.get(),
        chooseOvpnCountryMapperProvider.get(),
        collectionsWrapperProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and wires the providers without
   * resolving any.
   */
  public static ChooseVpnCountryPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAllVpnHostsUseCase> getAllHostsUseCaseProvider,
      Provider<SaveOpenVPNConfigUseCase> saveOpenVPNConfigUseCaseProvider,
      Provider<ChangeOvepnCountryOrderUseCase> changeOvepnCountryOrderUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<ChooseOvpnCountryMapper> chooseOvpnCountryMapperProvider,
      Provider<CollectionsWrapper> collectionsWrapperProvider) {
    return new ChooseVpnCountryPresenter_Factory(routerProvider, errorHandlerProvider, getAllHostsUseCaseProvider, saveOpenVPNConfigUseCaseProvider, changeOvepnCountryOrderUseCaseProvider, userProfileRepositoryProvider, chooseOvpnCountryMapperProvider, collectionsWrapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. get()
   * also goes through here, so a constructor change needs one edit in this method.
   */
  public static ChooseVpnCountryPresenter newInstance(
      Router router,
      ErrorHandler errorHandler,
      GetAllVpnHostsUseCase getAllHostsUseCase,
      SaveOpenVPNConfigUseCase saveOpenVPNConfigUseCase,
      ChangeOvepnCountryOrderUseCase changeOvepnCountryOrderUseCase,
      UserProfileRepository userProfileRepository,
      ChooseOvpnCountryMapper chooseOvpnCountryMapper,
      CollectionsWrapper collectionsWrapper) {
    return new ChooseVpnCountryPresenter(router, errorHandler, getAllHostsUseCase, saveOpenVPNConfigUseCase, changeOvepnCountryOrderUseCase, userProfileRepository, chooseOvpnCountryMapper, collectionsWrapper);
  }
}
