/*
 * Registers an injector for PasscodeActivationFragment, derived from the matching
 * ContributesAndroidInjector method. The nested subcomponent installs
 * PasscodeActivationViewModule, so that module's bindings are available only inside this
 * fragment's graph. The binding below adds the subcomponent factory to the map keyed by fragment
 * class, and injection looks it up by the fragment's class.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.di.PasscodeActivationViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl.PasscodeActivationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from
 * {@link com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule#providePasscodeActivationFragmentFactory()}.
 */
@Module(subcomponents = VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent.class)
public abstract class VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory {

  @Subcomponent(modules = PasscodeActivationViewModule.class)
  public interface PasscodeActivationFragmentSubcomponent
      extends AndroidInjector<PasscodeActivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeActivationFragment> {}
  }

  /**
   * Private constructor, since nothing creates instances of this declaration holder.
   */
  private VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory() {}

  /**
   * Map entry under PasscodeActivationFragment.class; a duplicate key would stop the graph from
   * building.
   */
  @Binds
  @IntoMap
  @ClassKey(PasscodeActivationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeActivationFragmentSubcomponent.Factory builder);
}
