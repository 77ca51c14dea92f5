/*
 * Connects VpnFragmentContainer to Dagger-Android injection by declaring a per-child-fragment
 * subcomponent that installs VpnContainerViewModule and binding its factory into the injector map
 * under the VPN container's class. Each injection of a VPN container creates one subcomponent from
 * that factory, so scoped bindings are shared only inside that container.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerChildFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent.class)
public abstract class MainContainerViewModule_ProvideVpnContainerFragmentFactory {
  private MainContainerViewModule_ProvideVpnContainerFragmentFactory() {}

  @Binds
  @ClassKey(VpnFragmentContainer.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VpnFragmentContainerSubcomponent.Factory builder);

  /**
   * Any scoped binding in VpnContainerViewModule must use this same scope, since Dagger rejects
   * other scopes inside this subcomponent.
   */
  @Subcomponent(modules = VpnContainerViewModule.class)
  @PerChildFragment
  public interface VpnFragmentContainerSubcomponent extends AndroidInjector<VpnFragmentContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VpnFragmentContainer> {}
  }
}
