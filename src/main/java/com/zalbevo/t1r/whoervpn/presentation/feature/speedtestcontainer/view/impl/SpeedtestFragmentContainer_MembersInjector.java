/*
 * Fills the injectable members of a SpeedtestFragmentContainer from five Providers held since
 * construction. create and the constructor only store the providers. injectMembers then calls
 * get() on each provider once per call and hands the values out in a fixed order. The presenter,
 * the Android injector and the dialog delegate go through the BaseFragment setters, the local
 * navigator holder goes through the BaseFragmentContainer setter, and the navigator goes last
 * through this class's own setter. Whether repeated calls receive the same objects or new ones
 * depends on how each provider is bound.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentContainer_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.presenter.SpeedtestContainerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

/**
 * Each provider field is final and is read only inside injectMembers, so one injector can serve
 * any number of container instances.
 */
public final class SpeedtestFragmentContainer_MembersInjector implements MembersInjector<SpeedtestFragmentContainer> {
  private final Provider<SpeedtestContainerPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<LocalNavigatorHolder> localNavigatorHolderProvider;

  private final Provider<Navigator> navigatorProvider;

  public SpeedtestFragmentContainer_MembersInjector(
      Provider<SpeedtestContainerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<LocalNavigatorHolder> localNavigatorHolderProvider,
      Provider<Navigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.localNavigatorHolderProvider = localNavigatorHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * This static entry point only wraps the constructor; no provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<SpeedtestFragmentContainer> create(
      Provider<SpeedtestContainerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<LocalNavigatorHolder> localNavigatorHolderProvider,
      Provider<Navigator> navigatorProvider) {
    return new SpeedtestFragmentContainer_MembersInjector(presenterProvider, injectorProvider, dialogDelegateProvider, localNavigatorHolderProvider, navigatorProvider);
  }

  /**
   * Base-class members are filled before the container's own navigator. When setNavigator runs,
   * the presenter, dialog delegate and local navigator holder are already in place.
   */
  @Override
  public void injectMembers(SpeedtestFragmentContainer instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    BaseFragmentContainer_MembersInjector.injectLocalNavigatorHolder(instance, localNavigatorHolderProvider.get());
    injectSetNavigator(instance, navigatorProvider.get());
  }

  public static void injectSetNavigator(SpeedtestFragmentContainer instance, Navigator navigator) {
    instance.setNavigator(navigator);
  }
}
