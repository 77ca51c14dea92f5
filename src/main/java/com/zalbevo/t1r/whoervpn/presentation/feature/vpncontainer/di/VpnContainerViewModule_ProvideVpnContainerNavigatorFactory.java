/*
 * Supplies the container-local Navigator to Dagger. get() fetches the container fragment from its
 * provider and hands it to the static method, which calls
 * VpnContainerViewModule.provideVpnContainerNavigator and rejects null. create() wraps a provider
 * in a new factory.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

public final class VpnContainerViewModule_ProvideVpnContainerNavigatorFactory implements Factory<Navigator> {
  private final Provider<VpnFragmentContainer> fragmentProvider;

  public VpnContainerViewModule_ProvideVpnContainerNavigatorFactory(
      Provider<VpnFragmentContainer> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is fetched again on each call, so the resulting navigator reflects whatever
    // instance the provider currently returns.
    return provideVpnContainerNavigator(fragmentProvider.get());
  }

  public static VpnContainerViewModule_ProvideVpnContainerNavigatorFactory create(
      Provider<VpnFragmentContainer> fragmentProvider) {
    return new VpnContainerViewModule_ProvideVpnContainerNavigatorFactory(fragmentProvider);
  }

  public static Navigator provideVpnContainerNavigator(VpnFragmentContainer fragment) {
    // Throws with this message if the module method returns null, so callers never receive a null
    // Navigator.
    return Preconditions.checkNotNull(VpnContainerViewModule.provideVpnContainerNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
