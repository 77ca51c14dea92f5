/*
 * Registers an injector for AskPasscodeFragment, derived from the matching
 * ContributesAndroidInjector method. The nested subcomponent installs AskPasscodeViewModule, and
 * the binding below places its factory in Dagger's map of injector factories keyed by fragment
 * class. At injection time the fragment's class selects this factory.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.di.AskPasscodeViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from
 * {@link com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule#provideAskPasscodeFragmentFactory()}.
 */
@Module(subcomponents = VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent.class)
public abstract class VpnContainerViewModule_ProvideAskPasscodeFragmentFactory {

  @Subcomponent(modules = AskPasscodeViewModule.class)
  public interface AskPasscodeFragmentSubcomponent extends AndroidInjector<AskPasscodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AskPasscodeFragment> {}
  }

  /**
   * Private constructor: the class is only a holder for module declarations and is never
   * instantiated.
   */
  private VpnContainerViewModule_ProvideAskPasscodeFragmentFactory() {}

  /**
   * ClassKey plus IntoMap add this factory under AskPasscodeFragment.class; a second binding with
   * the same key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AskPasscodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskPasscodeFragmentSubcomponent.Factory builder);
}
