/*
 * Supplies the container-local Router to Dagger. get() resolves the navigator holder and the
 * container fragment from their providers, then passes both to the static method. That method
 * calls VpnContainerViewModule.provideLocalRouter and rejects a null result. create() is the usual
 * way to build an instance.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class VpnContainerViewModule_ProvideLocalRouterFactory implements Factory<Router> {
  private final Provider<LocalNavigatorHolder> holderProvider;

  private final Provider<VpnFragmentContainer> fragmentProvider;

  public VpnContainerViewModule_ProvideLocalRouterFactory(
      Provider<LocalNavigatorHolder> holderProvider,
      Provider<VpnFragmentContainer> fragmentProvider) {
    this.holderProvider = holderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Router get() {
    // Each get() asks both providers again, so scoping depends on how those providers are bound.
    return provideLocalRouter(holderProvider.get(), fragmentProvider.get());
  }

  public static VpnContainerViewModule_ProvideLocalRouterFactory create(
      Provider<LocalNavigatorHolder> holderProvider,
      Provider<VpnFragmentContainer> fragmentProvider) {
    return new VpnContainerViewModule_ProvideLocalRouterFactory(holderProvider, fragmentProvider);
  }

  /**
   * Also callable directly; it performs the same checked delegation without providers.
   */
  public static Router provideLocalRouter(LocalNavigatorHolder holder,
      VpnFragmentContainer fragment) {
    // A null Router from the module method throws here with this message instead of being
    // injected.
    return Preconditions.checkNotNull(VpnContainerViewModule.provideLocalRouter(holder, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
