/*
 * Registers an injector for ChooseVpnCountryFragment, derived from the matching
 * ContributesAndroidInjector method. The nested subcomponent installs ChooseVpnCountryViewModule,
 * and the binding below adds its factory to the class-keyed map of injector factories. When such a
 * fragment is injected, its class looks up this factory.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.di.ChooseVpnCountryViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from
 * {@link com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule#provideChooseVpnCountryFragmentFactory()}.
 */
@Module(subcomponents = VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent.class)
public abstract class VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory {

  @Subcomponent(modules = ChooseVpnCountryViewModule.class)
  public interface ChooseVpnCountryFragmentSubcomponent
      extends AndroidInjector<ChooseVpnCountryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseVpnCountryFragment> {}
  }

  /**
   * Private constructor, since this class only carries module declarations.
   */
  private VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory() {}

  /**
   * The factory is entered under ChooseVpnCountryFragment.class; duplicate keys in this map are
   * rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseVpnCountryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseVpnCountryFragmentSubcomponent.Factory builder);
}
