/*
 * Registers an injector for SignUpFragment, derived from the matching ContributesAndroidInjector
 * method. The nested subcomponent installs SignUpViewModule, and the binding below adds its
 * factory to the injector map keyed by fragment class. Injecting a SignUpFragment selects this
 * factory by its class.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.signup.di.SignUpViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from
 * {@link com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule#provideSignUpFragmentFactory()}.
 */
@Module(subcomponents = VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent.class)
public abstract class VpnContainerViewModule_ProvideSignUpFragmentFactory {

  @Subcomponent(modules = SignUpViewModule.class)
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }

  /**
   * Private constructor: only declarations live here.
   */
  private VpnContainerViewModule_ProvideSignUpFragmentFactory() {}

  /**
   * Entered under SignUpFragment.class; binding that key twice fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);
}
