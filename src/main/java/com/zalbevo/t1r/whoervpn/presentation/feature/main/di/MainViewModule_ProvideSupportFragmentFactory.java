/*
 * Binds SupportFragment's subcomponent factory into the class-keyed injector map. This lets
 * Dagger-Android inject a SupportFragment through a per-fragment subcomponent configured by
 * SupportViewModule. The nested Factory interface is the type that the map entry holds.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.di.SupportViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl.SupportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent.class)
public abstract class MainViewModule_ProvideSupportFragmentFactory {
  private MainViewModule_ProvideSupportFragmentFactory() {}

  /**
   * The map key must be exactly SupportFragment.class, because the injector lookup uses the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SupportViewModule.class)
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
