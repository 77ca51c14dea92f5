/*
 * Registers MainActivity with dagger.android through a subcomponent that injects the activity
 * using MainViewModule. The subcomponent's Factory is bound into the class-keyed map of injector
 * factories, so injecting the activity creates a new subcomponent.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.di.scope.PerActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.di.MainViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the activity's injector factory to the class-keyed map, which is looked up by
 * MainActivity.class.
 */
@dagger.Module(subcomponents = AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent.class)
public abstract class AppBuilderModule_ProvideMainActivityFactory {

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules =  MainViewModule.class )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> { }
  }

  private AppBuilderModule_ProvideMainActivityFactory() { }
}
