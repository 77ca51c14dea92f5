/*
 * Declares the dependency graph for the VPN container screen. Six child fragments each get their
 * own Dagger Android injector, built with that fragment's view module. It also provides a Router
 * and a Navigator under the LocalNavigation qualifier, both tied to the VpnFragmentContainer, for
 * navigating inside that container. Dagger builds the per-method factory classes from these
 * declarations.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.di.AskPasscodeViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.di.ChooseVpnCountryViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.di.MyPasscodeViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl.MyPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.di.PasscodeActivationViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl.PasscodeActivationFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.di.SignUpViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.di.VpnViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.navigation.VpnContainerNavigator;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Router;

@Module
public abstract class VpnContainerViewModule {

  /**
   * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for that fragment
   * type, with the listed module installed, and registers its injector factory by class.
   */
  @ContributesAndroidInjector(modules = VpnViewModule.class)
  abstract VpnFragment provideVpnFragmentFactory();

  @ContributesAndroidInjector(modules = MyPasscodeViewModule.class)
  abstract MyPasscodeFragment provideMyPasscodeFragmentFactory();

  @ContributesAndroidInjector(modules = AskPasscodeViewModule.class)
  abstract AskPasscodeFragment provideAskPasscodeFragmentFactory();

  @ContributesAndroidInjector(modules = PasscodeActivationViewModule.class)
  abstract PasscodeActivationFragment providePasscodeActivationFragmentFactory();

  @ContributesAndroidInjector(modules = SignUpViewModule.class)
  abstract SignUpFragment provideSignUpFragmentFactory();

  @ContributesAndroidInjector(modules = ChooseVpnCountryViewModule.class)
  abstract ChooseVpnCountryFragment provideChooseVpnCountryFragmentFactory();


  /**
   * Uses the container's tag as the key, so each container instance gets the Router of its own
   * Cicerone from the holder rather than a global one.
   */
  @Provides
  @LocalNavigation
  static Router provideLocalRouter(
      LocalNavigatorHolder navigatorHolder,
      VpnFragmentContainer fragment
  ) {
    // The same tag yields the same Cicerone from the holder, so every Router injected for one
    // container drives the same navigation stack.
    return navigatorHolder
        .getCicerone(fragment.getContainerTag())
        .getRouter();
  }

  /**
   * Builds a new navigator for the given container fragment each time it is requested; there is no
   * scope annotation here.
   */
  @Provides
  @LocalNavigation
  static Navigator provideVpnContainerNavigator(
      VpnFragmentContainer fragment
  ) {
    return VpnContainerNavigator.newInstance(fragment);
  }
}
