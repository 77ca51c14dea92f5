/*
 * Builds ChooseServerPresenter instances for Dagger from six providers, one per constructor
 * argument. get asks every provider for a value on each call and passes them to newInstance, so
 * each call builds a new presenter from whatever the providers return at that moment. create only
 * wraps the constructor, and newInstance lets a caller that already holds the dependencies build a
 * presenter without providers. The argument order everywhere matches the presenter constructor:
 * router, error handler, the three use cases, then the mapper.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.presenter;

import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeSpeedtestServerOrderUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllSpeedtestHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.LoadAndSaveSpeedtestHostsUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseSpeedtestCountryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ChooseServerPresenter_Factory implements Factory<ChooseServerPresenter> {
  /**
   * The LocalNavigation qualifier sits on the presenter constructor, not here; the graph that
   * builds this factory decides which Router this provider yields.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetAllSpeedtestHostsUseCase> getAllSpeedtestHostsUseCaseProvider;

  private final Provider<LoadAndSaveSpeedtestHostsUseCase> loadAndSaveSpeedtestHostsUseCaseProvider;

  private final Provider<ChangeSpeedtestServerOrderUseCase> changeSpeedtestServerOrderUseCaseProvider;

  /**
   * Last provider, matching the mapper that turns host entities into row models for the presenter.
   */
  private final Provider<ChooseSpeedtestCountryMapper> chooseSpeedtestCountryMapperProvider;

  public ChooseServerPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAllSpeedtestHostsUseCase> getAllSpeedtestHostsUseCaseProvider,
      Provider<LoadAndSaveSpeedtestHostsUseCase> loadAndSaveSpeedtestHostsUseCaseProvider,
      Provider<ChangeSpeedtestServerOrderUseCase> changeSpeedtestServerOrderUseCaseProvider,
      Provider<ChooseSpeedtestCountryMapper> chooseSpeedtestCountryMapperProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getAllSpeedtestHostsUseCaseProvider = getAllSpeedtestHostsUseCaseProvider;
    this.loadAndSaveSpeedtestHostsUseCaseProvider = loadAndSaveSpeedtestHostsUseCaseProvider;
    this.changeSpeedtestServerOrderUseCaseProvider = changeSpeedtestServerOrderUseCaseProvider;
    this.chooseSpeedtestCountryMapperProvider = chooseSpeedtestCountryMapperProvider;
  }

  @Override
  public ChooseServerPresenter get() {
    // Providers are queried in constructor order; each may return a shared or a new object,
    // depending on how it is bound.
    return newInstance(
        routerProvider.get(),
        errorHandlerProvider.get(),
        getAllSpeedtestHostsUseCaseProvider.get(),
        loadAndSaveSpeedtestHostsUseCaseProvider.get(),
        changeSpeedtestServerOrderUseCaseProvider.get(),
        chooseSpeedtestCountryMapperProvider.get());
  }

  /**
   * Unlike the stateless adapter factory, this returns a new factory on every call, since each one
   * holds its own providers.
   */
  public static ChooseServerPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetAllSpeedtestHostsUseCase> getAllSpeedtestHostsUseCaseProvider,
      Provider<LoadAndSaveSpeedtestHostsUseCase> loadAndSaveSpeedtestHostsUseCaseProvider,
      Provider<ChangeSpeedtestServerOrderUseCase> changeSpeedtestServerOrderUseCaseProvider,
      Provider<ChooseSpeedtestCountryMapper> chooseSpeedtestCountryMapperProvider) {
    return new ChooseServerPresenter_Factory(
        routerProvider,
        errorHandlerProvider,
        getAllSpeedtestHostsUseCaseProvider,
        loadAndSaveSpeedtestHostsUseCaseProvider,
        changeSpeedtestServerOrderUseCaseProvider,
        chooseSpeedtestCountryMapperProvider);
  }

  /**
   * Construction path without providers; arguments pass straight to the presenter constructor in
   * the same order, so a reordered constructor must be mirrored here.
   */
  public static ChooseServerPresenter newInstance(
      Router router,
      ErrorHandler errorHandler,
      GetAllSpeedtestHostsUseCase getAllSpeedtestHostsUseCase,
      LoadAndSaveSpeedtestHostsUseCase loadAndSaveSpeedtestHostsUseCase,
      ChangeSpeedtestServerOrderUseCase changeSpeedtestServerOrderUseCase,
      ChooseSpeedtestCountryMapper chooseSpeedtestCountryMapper) {
    return new ChooseServerPresenter(
        router,
        errorHandler,
        getAllSpeedtestHostsUseCase,
        loadAndSaveSpeedtestHostsUseCase,
        changeSpeedtestServerOrderUseCase,
        chooseSpeedtestCountryMapper);
  }
}
