/*
 * Dagger members injector for the VPN container fragment. It fills the fields declared in the base
 * fragment and base container, then calls the fragment's own navigator setter. Each injectMembers
 * call reads every provider once, in a fixed order, so the navigator is set after the presenter,
 * Android injector, dialog delegate and local navigator holder are in place.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentContainer_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.presenter.VpnContainerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

public final class VpnFragmentContainer_MembersInjector implements MembersInjector<VpnFragmentContainer> {
  private final Provider<VpnContainerPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<LocalNavigatorHolder> localNavigatorHolderProvider;

  /**
   * Supplies the navigator bound under the local-navigation qualifier that the fragment's setter
   * asks for.
   */
  private final Provider<Navigator> navigatorProvider;

  public VpnFragmentContainer_MembersInjector(
      Provider<VpnContainerPresenter> presenterProvider,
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

  public static MembersInjector<VpnFragmentContainer> create(
      Provider<VpnContainerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<LocalNavigatorHolder> localNavigatorHolderProvider,
      Provider<Navigator> navigatorProvider) {
    return new VpnFragmentContainer_MembersInjector(
        presenterProvider,
        injectorProvider,
        dialogDelegateProvider,
        localNavigatorHolderProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(VpnFragmentContainer instance) {
    // The first three values go into fields declared in the base fragment, through its generated
    // static helpers.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    // The holder belongs to the base container class, which uses it when registering and removing
    // the navigator.
    BaseFragmentContainer_MembersInjector.injectLocalNavigatorHolder(instance, localNavigatorHolderProvider.get());
    // Last step, so the navigator is set only after the holder it will be registered with is
    // already present.
    injectSetNavigator(instance, navigatorProvider.get());
  }

  /**
   * Goes through the overridden setter rather than a field, so whatever that setter does also runs
   * during injection.
   */
  public static void injectSetNavigator(VpnFragmentContainer instance, Navigator navigator) {
    instance.setNavigator(navigator);
  }
}
