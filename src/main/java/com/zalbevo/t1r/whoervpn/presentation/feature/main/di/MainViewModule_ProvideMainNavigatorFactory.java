/*
 * Dagger factory for the Navigator binding. It pulls the MainActivity from its provider and passes
 * it to the module's static method.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

public final class MainViewModule_ProvideMainNavigatorFactory implements Factory<Navigator> {
  private final Provider<MainActivity> activityProvider;

  public MainViewModule_ProvideMainNavigatorFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    // The activity is fetched and a new navigator is built on every get call, with no caching.
    return provideMainNavigator(activityProvider.get());
  }

  public static MainViewModule_ProvideMainNavigatorFactory create(
      Provider<MainActivity> activityProvider) {
    return new MainViewModule_ProvideMainNavigatorFactory(activityProvider);
  }

  public static Navigator provideMainNavigator(MainActivity activity) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(MainViewModule.provideMainNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
