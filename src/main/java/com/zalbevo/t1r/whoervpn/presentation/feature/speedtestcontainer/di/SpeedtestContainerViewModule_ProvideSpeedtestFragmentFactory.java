/*
 * Puts an AndroidInjector factory for SpeedtestFragment into the class-keyed injector map, so
 * injecting that fragment builds a subcomponent with SpeedtestViewModule.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.di.SpeedtestViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl.SpeedtestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
    SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent.class
})
public abstract class SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory {
  private SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory() {}

  // The key SpeedtestFragment.class is how the dispatching injector finds this factory for a
  // fragment instance.
  @Binds
  @IntoMap
  @ClassKey(SpeedtestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpeedtestFragmentSubcomponent.Factory builder);

  // One subcomponent instance injects one SpeedtestFragment from SpeedtestViewModule bindings.
  @Subcomponent(modules = SpeedtestViewModule.class)
  public interface SpeedtestFragmentSubcomponent extends AndroidInjector<SpeedtestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpeedtestFragment> {}
  }
}
