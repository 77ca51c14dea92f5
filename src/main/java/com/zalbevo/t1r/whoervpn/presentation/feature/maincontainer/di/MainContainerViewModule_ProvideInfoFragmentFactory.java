/*
 * Registers InfoFragment's injector with Dagger-Android: a subcomponent that installs
 * InfoViewModule under the child-fragment scope, and a map entry keyed by InfoFragment's class
 * that points at the subcomponent's factory. When an InfoFragment is injected, that key finds the
 * factory, which builds a fresh subcomponent for that fragment.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerChildFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.di.InfoViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl.InfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent.class)
public abstract class MainContainerViewModule_ProvideInfoFragmentFactory {
  /**
   * Never instantiated; only its annotations and abstract binding are read.
   */
  private MainContainerViewModule_ProvideInfoFragmentFactory() {}

  @Binds
  @ClassKey(InfoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InfoViewModule.class)
  @PerChildFragment
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoFragment> {}
  }
}
