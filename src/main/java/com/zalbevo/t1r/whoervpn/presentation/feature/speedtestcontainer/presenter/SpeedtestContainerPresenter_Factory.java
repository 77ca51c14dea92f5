package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

/**
 * Creates SpeedtestContainerPresenter from an unqualified Router provider, resolving a new router
 * and building a new presenter on every get().
 */
public final class SpeedtestContainerPresenter_Factory implements Factory<SpeedtestContainerPresenter> {
  private final Provider<Router> routerProvider;

  public SpeedtestContainerPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SpeedtestContainerPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static SpeedtestContainerPresenter_Factory create(Provider<Router> routerProvider) {
    return new SpeedtestContainerPresenter_Factory(routerProvider);
  }

  /**
   * The static path builds a presenter directly from an existing router without a factory
   * instance.
   */
  public static SpeedtestContainerPresenter newInstance(Router router) {
    return new SpeedtestContainerPresenter(router);
  }
}
