/*
 * Fills the fragment's injected fields from four providers. The presenter, dispatching injector
 * and dialog delegate are set through the base-fragment injector helpers, and the adapter field is
 * assigned here. Each injectMembers call takes a new get() from every provider, so whether the
 * fragment shares instances depends on how those providers are scoped.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl;

import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.ChooseVpnCountryAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.presenter.ChooseVpnCountryPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseVpnCountryFragment_MembersInjector implements MembersInjector<ChooseVpnCountryFragment> {
  private final Provider<ChooseVpnCountryPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<ChooseVpnCountryAdapter> adapterProvider;

  public ChooseVpnCountryFragment_MembersInjector(
      Provider<ChooseVpnCountryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<ChooseVpnCountryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseVpnCountryFragment> create(
      Provider<ChooseVpnCountryPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<ChooseVpnCountryAdapter> adapterProvider) {
    return new ChooseVpnCountryFragment_MembersInjector(presenterProvider, injectorProvider, dialogDelegateProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseVpnCountryFragment instance) {
    // Base-fragment fields are filled first and the adapter last; all four are in place before
    // injectMembers returns.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ChooseVpnCountryFragment instance,
      ChooseVpnCountryAdapter adapter) {
    // A direct assignment works because the adapter field is package-private and this class is in
    // the same package.
    instance.adapter = adapter;
  }
}
