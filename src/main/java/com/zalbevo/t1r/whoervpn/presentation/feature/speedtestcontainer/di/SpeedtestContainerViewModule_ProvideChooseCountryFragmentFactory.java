/*
 * Puts an AndroidInjector factory for ChooseServerFragment into the class-keyed injector map, so
 * injecting that fragment builds a subcomponent with ChooseCountryViewModule.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.di.ChooseCountryViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl.ChooseServerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent.class
})
public abstract class SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory {
  private SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory() {}

  // The map key is ChooseServerFragment.class, and the dispatching injector looks up the
  // fragment's factory by that key.
  @Binds
  @IntoMap
  @ClassKey(ChooseServerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseServerFragmentSubcomponent.Factory builder);

  // One subcomponent instance injects one ChooseServerFragment, using bindings from
  // ChooseCountryViewModule.
  @Subcomponent(modules = ChooseCountryViewModule.class)
  public interface ChooseServerFragmentSubcomponent extends AndroidInjector<ChooseServerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseServerFragment> {}
  }
}
