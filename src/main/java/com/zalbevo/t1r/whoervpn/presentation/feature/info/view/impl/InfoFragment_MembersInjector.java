/*
 * Fills an InfoFragment's injected fields from four providers. The presenter, Android injector and
 * dialog delegate go to BaseFragment_MembersInjector for the base-class fields, and the adapter is
 * written straight into the fragment. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl;

import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.presenter.InfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<InfoVpnAdapter> adapterProvider;

  public InfoFragment_MembersInjector(
      Provider<InfoPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<InfoVpnAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<InfoFragment> create(
      Provider<InfoPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<InfoVpnAdapter> adapterProvider) {
    return new InfoFragment_MembersInjector(
        presenterProvider, injectorProvider, dialogDelegateProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The base-class fields are set first, then the subclass's own adapter field.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This writes the fragment's package-private field directly. It must run before onViewCreated,
   * where initRecyclerView hands the adapter to the list.
   */
  public static void injectAdapter(InfoFragment instance, InfoVpnAdapter adapter) {
    instance.adapter = adapter;
  }
}
