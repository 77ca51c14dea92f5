/*
 * Builds MyPasscodePresenter instances for Dagger from a Router provider and an ErrorHandler
 * provider. get() takes one value from each provider and hands them to newInstance, so every call
 * constructs a new presenter. create wraps the providers in a factory.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.presenter;

import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MyPasscodePresenter_Factory implements Factory<MyPasscodePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MyPasscodePresenter_Factory(
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyPasscodePresenter get() {
    return newInstance(routerProvider.get(), errorHandlerProvider.get());
  }

  public static MyPasscodePresenter_Factory create(
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new MyPasscodePresenter_Factory(routerProvider, errorHandlerProvider);
  }

  /**
   * Constructs the presenter directly from dependencies that are already available, bypassing the
   * providers.
   */
  public static MyPasscodePresenter newInstance(Router router, ErrorHandler errorHandler) {
    return new MyPasscodePresenter(router, errorHandler);
  }
}
