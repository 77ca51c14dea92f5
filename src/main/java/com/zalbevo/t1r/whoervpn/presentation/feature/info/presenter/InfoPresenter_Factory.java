package com.zalbevo.t1r.whoervpn.presentation.feature.info.presenter;

import com.zalbevo.t1r.whoervpn.domain.usecase.GetIpInfoLiveUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.mapper.InfoViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

/**
 * Supplies InfoPresenter instances to the injector by pulling each constructor dependency from its
 * own provider. get asks every provider for a value on each call and passes the values to
 * newInstance, so each call builds a new presenter.
 */
public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  /**
   * Each provider decides whether its dependency is shared or created per request; the factory
   * only forwards them.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider;

  private final Provider<GetIpInfoLiveUseCase> getIpInfoLiveUseCaseProvider;

  private final Provider<InfoViewMapper> infoViewMapperProvider;

  public InfoPresenter_Factory(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider,
      Provider<GetIpInfoLiveUseCase> getIpInfoLiveUseCaseProvider,
      Provider<InfoViewMapper> infoViewMapperProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.saveIpInfoUseCaseProvider = saveIpInfoUseCaseProvider;
    this.getIpInfoLiveUseCaseProvider = getIpInfoLiveUseCaseProvider;
    this.infoViewMapperProvider = infoViewMapperProvider;
  }

  @Override
  public InfoPresenter get() {
    // The providers are queried in constructor argument order: router, error handler, save use
    // case, live use case, then mapper.
    return newInstance(routerProvider.get(), errorHandlerProvider.get(), saveIpInfoUseCaseProvider.get(), getIpInfoLiveUseCaseProvider.get(), infoViewMapperProvider.get());
  }

  /**
   * Unlike factories with no dependencies, this builds a new factory around the given providers on
   * each call.
   */
  public static InfoPresenter_Factory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider,
      Provider<GetIpInfoLiveUseCase> getIpInfoLiveUseCaseProvider,
      Provider<InfoViewMapper> infoViewMapperProvider) {
    return new InfoPresenter_Factory(routerProvider, errorHandlerProvider, saveIpInfoUseCaseProvider, getIpInfoLiveUseCaseProvider, infoViewMapperProvider);
  }

  /**
   * Builds a presenter directly from ready values and skips the providers.
   */
  public static InfoPresenter newInstance(Router router, ErrorHandler errorHandler,
      SaveIpInfoUseCase saveIpInfoUseCase, GetIpInfoLiveUseCase getIpInfoLiveUseCase,
      InfoViewMapper infoViewMapper) {
    // The arguments pass straight to the injected constructor, so their order must match it.
    return new InfoPresenter(router, errorHandler, saveIpInfoUseCase, getIpInfoLiveUseCase, infoViewMapper);
  }
}
