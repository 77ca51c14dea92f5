/*
 * Fills the three injected fields of a BaseFragment from one Provider per field. The constructor
 * and create only keep the providers. injectMembers takes one value from each, in the order
 * presenter, Android injector, dialog delegate, and assigns it through a static setter. The
 * setters write package-private fields directly, so this class must share BaseFragment's package,
 * and each setter can be used alone to set one field.
 */
package com.zalbevo.t1r.whoervpn.presentation.base;

import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BasePresenter<V>, V> implements MembersInjector<BaseFragment<P, V>> {
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
  }

  public static <P extends BasePresenter<V>, V> MembersInjector<BaseFragment<P, V>> create(
      Provider<P> presenterProvider, Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DialogDelegate> dialogDelegateProvider) {
    return new BaseFragment_MembersInjector<>(presenterProvider, injectorProvider, dialogDelegateProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, V> instance) {
    // Each provider is asked once per injected fragment, so fragments share an instance only if
    // the provider's scope makes it so.
    injectPresenter(instance, presenterProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectDialogDelegate(instance, dialogDelegateProvider.get());
  }

  public static <P extends BasePresenter<V>, V> void injectPresenter(BaseFragment<P, V> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends BasePresenter<V>, V> void injectInjector(BaseFragment<P, V> instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static <P extends BasePresenter<V>, V> void injectDialogDelegate(
      BaseFragment<P, V> instance, DialogDelegate dialogDelegate) {
    instance.dialogDelegate = dialogDelegate;
  }
}
