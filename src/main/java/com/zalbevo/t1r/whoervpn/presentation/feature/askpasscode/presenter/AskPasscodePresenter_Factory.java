/*
 * Builds AskPasscodePresenter objects for Dagger. The factory keeps providers for a Router and an
 * ErrorHandler, and each get fetches one of each and hands them to newInstance. Which Router
 * arrives depends on the provider given to create; the @LocalNavigation qualifier sits on the
 * presenter constructor, not in this class.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.presenter;

import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AskPasscodePresenter_Factory implements Factory<AskPasscodePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AskPasscodePresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AskPasscodePresenter get() {
    // Both providers are queried on every get, so each presenter receives whatever instance the
    // scope of each binding yields, shared or new.
    return newInstance(routerProvider.get(), errorHandlerProvider.get());
  }

  public static AskPasscodePresenter_Factory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AskPasscodePresenter_Factory(routerProvider, errorHandlerProvider);
  }

  public static AskPasscodePresenter newInstance(Router router, ErrorHandler errorHandler) {
    return new AskPasscodePresenter(router, errorHandler);
  }
}
