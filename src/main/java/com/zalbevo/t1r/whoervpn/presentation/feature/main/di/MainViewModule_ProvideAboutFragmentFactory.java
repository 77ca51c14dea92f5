/*
 * Registers a Dagger-Android injector factory for AboutFragment in the multibound map keyed by
 * AboutFragment.class. When an AboutFragment asks to be injected, the map lookup yields this
 * factory, which creates a per-fragment subcomponent holding AboutViewModule's bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.di.AboutViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent.class)
public abstract class MainViewModule_ProvideAboutFragmentFactory {
  /**
   * The private constructor blocks instantiation, since the class only carries binding
   * declarations.
   */
  private MainViewModule_ProvideAboutFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = AboutViewModule.class)
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
