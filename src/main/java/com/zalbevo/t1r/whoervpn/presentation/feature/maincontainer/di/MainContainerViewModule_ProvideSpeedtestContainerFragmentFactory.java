/*
 * Gives SpeedtestFragmentContainer its own injector: a subcomponent with
 * SpeedtestContainerViewModule and the child-fragment scope, plus a factory entry in the
 * class-keyed injector map. Injecting a speed test container looks up its class, builds a
 * subcomponent through the bound factory and fills the fragment from it, so scoped objects live
 * for that one container.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerChildFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di.SpeedtestContainerViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent.class)
public abstract class MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory {
  private MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory() {}

  /**
   * Binds the factory into the multibound map rather than exposing the subcomponent directly.
   */
  @Binds
  @ClassKey(SpeedtestFragmentContainer.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpeedtestFragmentContainerSubcomponent.Factory builder);

  @Subcomponent(modules = SpeedtestContainerViewModule.class)
  @PerChildFragment
  public interface SpeedtestFragmentContainerSubcomponent extends AndroidInjector<SpeedtestFragmentContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpeedtestFragmentContainer> {}
  }
}
