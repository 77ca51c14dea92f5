/*
 * Supplies the container's @LocalNavigation Navigator. get() takes the container fragment from its
 * provider and delegates to the module's static method, which refuses a null navigator.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

public final class SpeedtestContainerViewModule_ProvideSpeedtestContainerNavigatorFactory implements Factory<Navigator> {
  /**
   * Supplies the container fragment that the navigator is built around.
   */
  private final Provider<SpeedtestFragmentContainer> fragmentProvider;

  public SpeedtestContainerViewModule_ProvideSpeedtestContainerNavigatorFactory(
      Provider<SpeedtestFragmentContainer> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Navigator get() {
    // A new navigator is created on each call, because neither the provider result nor the
    // navigator is kept here.
    return provideSpeedtestContainerNavigator(fragmentProvider.get());
  }

  public static SpeedtestContainerViewModule_ProvideSpeedtestContainerNavigatorFactory create(
      Provider<SpeedtestFragmentContainer> fragmentProvider) {
    return new SpeedtestContainerViewModule_ProvideSpeedtestContainerNavigatorFactory(fragmentProvider);
  }

  /**
   * Callable without a factory instance; a null result throws a NullPointerException carrying the
   * message below.
   */
  public static Navigator provideSpeedtestContainerNavigator(SpeedtestFragmentContainer fragment) {
    return Preconditions.checkNotNull(
        SpeedtestContainerViewModule.provideSpeedtestContainerNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
