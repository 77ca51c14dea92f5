/*
 * A Dagger member injector for ChooseServerFragment. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it into the fragment. Base-class
 * fields (presenter, Android injector, dialog delegate) are set through
 * BaseFragment_MembersInjector first, then the fragment's own adapter.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl;

import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.ChooseCountryAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.presenter.ChooseServerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseServerFragment_MembersInjector
    implements MembersInjector<ChooseServerFragment> {
  private final Provider<ChooseServerPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<ChooseCountryAdapter> adapterProvider;

  public ChooseServerFragment_MembersInjector(
      Provider<ChooseServerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<ChooseCountryAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory matching the constructor, with the providers in the same order.
   */
  public static MembersInjector<ChooseServerFragment> create(
      Provider<ChooseServerPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<ChooseCountryAdapter> adapterProvider) {
    return new ChooseServerFragment_MembersInjector(
        presenterProvider, injectorProvider, dialogDelegateProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseServerFragment instance) {
    // Each call invokes every provider's get() once, filling the base fields before the adapter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be non-private and both classes to share
   * a package.
   */
  public static void injectAdapter(ChooseServerFragment instance, ChooseCountryAdapter adapter) {
    instance.adapter = adapter;
  }
}
