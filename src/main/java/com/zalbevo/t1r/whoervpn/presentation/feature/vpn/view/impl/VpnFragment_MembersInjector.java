/*
 * Fills the injected fields of a VpnFragment from six Providers. injectMembers first sets the
 * presenter, the android injector and the dialog delegate through BaseFragment_MembersInjector's
 * helpers. It then sets VpnFragment's own three fields, each from its own get call. The static
 * inject methods each assign one field directly and need no Providers.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl;

import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.MoveChartDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.VpnChartDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.presenter.VpnPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VpnFragment_MembersInjector implements MembersInjector<VpnFragment> {
  /**
   * The first three Providers feed fields of the base fragment, and the last three feed fields
   * declared in VpnFragment.
   */
  private final Provider<VpnPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<VpnManager> vpnManagerProvider;

  private final Provider<VpnChartDelegate> vpnChartDelegateProvider;

  private final Provider<MoveChartDelegate> moveChartDelegateProvider;

  public VpnFragment_MembersInjector(Provider<VpnPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider, Provider<VpnManager> vpnManagerProvider,
      Provider<VpnChartDelegate> vpnChartDelegateProvider,
      Provider<MoveChartDelegate> moveChartDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.vpnManagerProvider = vpnManagerProvider;
    this.vpnChartDelegateProvider = vpnChartDelegateProvider;
    this.moveChartDelegateProvider = moveChartDelegateProvider;
  }

  public static MembersInjector<VpnFragment> create(Provider<VpnPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider, Provider<VpnManager> vpnManagerProvider,
      Provider<VpnChartDelegate> vpnChartDelegateProvider,
      Provider<MoveChartDelegate> moveChartDelegateProvider) {
    return new VpnFragment_MembersInjector(presenterProvider, injectorProvider, dialogDelegateProvider, vpnManagerProvider, vpnChartDelegateProvider, moveChartDelegateProvider);
  }

  @Override
  public void injectMembers(VpnFragment instance) {
    // Base fragment fields are set first, then the fields VpnFragment declares. Each Provider is
    // asked exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    injectVpnManager(instance, vpnManagerProvider.get());
    injectVpnChartDelegate(instance, vpnChartDelegateProvider.get());
    injectMoveChartDelegate(instance, moveChartDelegateProvider.get());
  }

  /**
   * vpnManager, vpnChartDelegate and moveChartDelegate have no access modifier. These assignments
   * compile only because this class is in the same package as VpnFragment.
   */
  public static void injectVpnManager(VpnFragment instance, VpnManager vpnManager) {
    instance.vpnManager = vpnManager;
  }

  public static void injectVpnChartDelegate(VpnFragment instance,
      VpnChartDelegate vpnChartDelegate) {
    instance.vpnChartDelegate = vpnChartDelegate;
  }

  public static void injectMoveChartDelegate(VpnFragment instance,
      MoveChartDelegate moveChartDelegate) {
    instance.moveChartDelegate = moveChartDelegate;
  }
}
