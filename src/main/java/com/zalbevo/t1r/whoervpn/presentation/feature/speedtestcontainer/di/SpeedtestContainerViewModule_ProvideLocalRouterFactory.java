/*
 * Supplies the @LocalNavigation Router. get() resolves the holder and container fragment from
 * their providers, then hands both to the module's static provideLocalRouter, which rejects a null
 * router.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SpeedtestContainerViewModule_ProvideLocalRouterFactory implements Factory<Router> {
  /**
   * Supplies the LocalNavigatorHolder whose Cicerone instances are looked up by tag.
   */
  private final Provider<LocalNavigatorHolder> holderProvider;

  /**
   * Supplies the container fragment whose tag selects the Cicerone instance.
   */
  private final Provider<SpeedtestFragmentContainer> fragmentProvider;

  public SpeedtestContainerViewModule_ProvideLocalRouterFactory(
      Provider<LocalNavigatorHolder> holderProvider,
      Provider<SpeedtestFragmentContainer> fragmentProvider) {
    this.holderProvider = holderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Router get() {
    // Both providers are queried on every get(), so nothing is cached at this level.
    return provideLocalRouter(holderProvider.get(), fragmentProvider.get());
  }

  public static SpeedtestContainerViewModule_ProvideLocalRouterFactory create(
      Provider<LocalNavigatorHolder> holderProvider,
      Provider<SpeedtestFragmentContainer> fragmentProvider) {
    return new SpeedtestContainerViewModule_ProvideLocalRouterFactory(holderProvider, fragmentProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the given
   * message rather than passing null into the graph.
   */
  public static Router provideLocalRouter(LocalNavigatorHolder holder, SpeedtestFragmentContainer fragment) {
    return Preconditions.checkNotNull(
        SpeedtestContainerViewModule.provideLocalRouter(holder, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
