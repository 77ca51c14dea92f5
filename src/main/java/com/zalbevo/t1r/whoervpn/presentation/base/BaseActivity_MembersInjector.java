/*
 * Fills the four injected fields of a BaseActivity from one Provider per field. The constructor
 * and create only store the providers. injectMembers asks each provider for one value and writes
 * it through a static setter, always in the order presenter, navigator holder, dialog delegate,
 * navigator. The setters assign the package-private fields directly, so this class must stay in
 * the same package as BaseActivity. They can also be called on their own to set a single field.
 */
package com.zalbevo.t1r.whoervpn.presentation.base;

import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;

public final class BaseActivity_MembersInjector<P extends BasePresenter<V>, V> implements MembersInjector<BaseActivity<P, V>> {
  private final Provider<P> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The providers are stored as given, with no null check, and are only read when injectMembers
   * runs.
   */
  public BaseActivity_MembersInjector(Provider<P> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DialogDelegate> dialogDelegateProvider, Provider<Navigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static <P extends BasePresenter<V>, V> MembersInjector<BaseActivity<P, V>> create(
      Provider<P> presenterProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DialogDelegate> dialogDelegateProvider, Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector<>(presenterProvider, navigatorHolderProvider, dialogDelegateProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, V> instance) {
    // get() is called once per field on each injection. Whether two Activities receive the same
    // object depends on the scope behind each provider.
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectDialogDelegate(instance, dialogDelegateProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <P extends BasePresenter<V>, V> void injectPresenter(BaseActivity<P, V> instance,
      P presenter) {
    // A plain field write with no check, so passing null leaves the field null.
    instance.presenter = presenter;
  }

  public static <P extends BasePresenter<V>, V> void injectNavigatorHolder(
      BaseActivity<P, V> instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static <P extends BasePresenter<V>, V> void injectDialogDelegate(
      BaseActivity<P, V> instance, DialogDelegate dialogDelegate) {
    instance.dialogDelegate = dialogDelegate;
  }

  public static <P extends BasePresenter<V>, V> void injectNavigator(BaseActivity<P, V> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
