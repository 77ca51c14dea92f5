/*
 * Adds MainContainerFragment to the map of injector factories keyed by fragment class. Injecting
 * that fragment finds this entry and builds a per-fragment subcomponent from
 * MainContainerViewModule. Bindings scoped @PerFragment then live once per fragment instance.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di.MainContainerViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl.MainContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent.class)
public abstract class MainViewModule_ProvideMainContainerFragmentFactory {
  private MainViewModule_ProvideMainContainerFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(MainContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainContainerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = MainContainerViewModule.class)
  public interface MainContainerFragmentSubcomponent extends AndroidInjector<MainContainerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainContainerFragment> {}
  }
}
