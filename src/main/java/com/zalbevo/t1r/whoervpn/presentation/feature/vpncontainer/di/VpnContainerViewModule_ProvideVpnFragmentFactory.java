/*
 * Registers an injector for VpnFragment, derived from the matching ContributesAndroidInjector
 * method. The nested subcomponent installs VpnViewModule, and the binding below adds its factory
 * to the class-keyed injector map. VpnFragment injection finds this factory through its class.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.di.VpnViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from
 * {@link com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule#provideVpnFragmentFactory()}.
 */
@Module(subcomponents = VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent.class)
public abstract class VpnContainerViewModule_ProvideVpnFragmentFactory {

  @Subcomponent(modules = VpnViewModule.class)
  public interface VpnFragmentSubcomponent extends AndroidInjector<VpnFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VpnFragment> {}
  }

  /**
   * Private constructor, as the class only holds declarations.
   */
  private VpnContainerViewModule_ProvideVpnFragmentFactory() {}

  /**
   * Keyed by VpnFragment.class; a second binding for that key fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(VpnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VpnFragmentSubcomponent.Factory builder);
}
