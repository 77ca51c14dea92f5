/*
 * Registers an injector for MyPasscodeFragment, derived from the matching
 * ContributesAndroidInjector method. The nested subcomponent installs MyPasscodeViewModule, and
 * the binding below places its factory in the class-keyed map used for injection. A fragment's
 * class selects this factory when it asks to be injected.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.di.MyPasscodeViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl.MyPasscodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from
 * {@link com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule#provideMyPasscodeFragmentFactory()}.
 */
@Module(subcomponents = VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent.class)
public abstract class VpnContainerViewModule_ProvideMyPasscodeFragmentFactory {

  @Subcomponent(modules = MyPasscodeViewModule.class)
  public interface MyPasscodeFragmentSubcomponent extends AndroidInjector<MyPasscodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPasscodeFragment> {}
  }

  /**
   * Private constructor: the class holds only declarations.
   */
  private VpnContainerViewModule_ProvideMyPasscodeFragmentFactory() {}

  /**
   * Keyed by MyPasscodeFragment.class in the injector-factory map; the same key bound twice fails
   * the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(MyPasscodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPasscodeFragmentSubcomponent.Factory builder);
}
