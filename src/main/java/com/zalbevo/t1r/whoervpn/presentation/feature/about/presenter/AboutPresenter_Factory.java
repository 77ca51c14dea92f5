/*
 * Builds AboutPresenter objects for Dagger from a Router provider. create stores the provider in a
 * new factory. Each get pulls a Router from it and hands it to newInstance, which calls the
 * presenter's one-argument constructor.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.about.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<Router> routerProvider;

  public AboutPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<Router> routerProvider) {
    return new AboutPresenter_Factory(routerProvider);
  }

  public static AboutPresenter newInstance(Router router) {
    return new AboutPresenter(router);
  }
}
