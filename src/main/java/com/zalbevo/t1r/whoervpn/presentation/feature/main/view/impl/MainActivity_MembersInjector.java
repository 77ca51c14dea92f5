/*
 * Fills a MainActivity's injected fields from five providers. injectMembers hands the presenter,
 * navigator holder, dialog delegate and navigator to BaseActivity_MembersInjector, which sets the
 * fields declared on the base class. It then sets the activity's own fragment injector. Each
 * provider's get is called once per injection, in that fixed order.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl;

import com.zalbevo.t1r.whoervpn.presentation.base.BaseActivity_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.presenter.MainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<DialogDelegate> dialogDelegateProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DialogDelegate> dialogDelegateProvider, Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.dialogDelegateProvider = dialogDelegateProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DialogDelegate> dialogDelegateProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(presenterProvider, navigatorHolderProvider, dialogDelegateProvider, navigatorProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, then the field declared on MainActivity. Each provider is
    // queried at this moment, so the instance it yields for this call is the one the activity
    // keeps.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    BaseActivity_MembersInjector.injectDialogDelegate(instance, dialogDelegateProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares
   * MainActivity's package.
   */
  public static void injectFragmentDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
