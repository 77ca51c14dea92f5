/*
 * Creates MainContainerPresenter for Dagger by asking the Router provider for a router on each get
 * and passing it to the constructor, so every get returns a new presenter. create wraps a
 * provider; newInstance builds directly from a router.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MainContainerPresenter_Factory implements Factory<MainContainerPresenter> {
  private final Provider<Router> routerProvider;

  public MainContainerPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MainContainerPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static MainContainerPresenter_Factory create(Provider<Router> routerProvider) {
    return new MainContainerPresenter_Factory(routerProvider);
  }

  public static MainContainerPresenter newInstance(Router router) {
    return new MainContainerPresenter(router);
  }
}
