/*
 * Dagger factory for the Context binding, where get pulls the App from its provider and hands it
 * to AppModule.provideContext. The static helper fails with the message shown if that method
 * returns null, because the binding is not @Nullable. create only wraps the provider, so no App is
 * fetched until get is called.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import android.content.Context;

import com.zalbevo.t1r.whoervpn.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<App> applicationProvider;

  public AppModule_ProvideContextFactory(Provider<App> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(Provider<App> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(App application) {
    return Preconditions.checkNotNull(AppModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
