/*
 * Dagger factory that turns a Context provider into a VpnManager by calling
 * AppModule.provideVpnManager on each get().
 */
package com.zalbevo.t1r.whoervpn.di.module;

import android.content.Context;

import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVpnManagerFactory implements Factory<VpnManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideVpnManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnManager get() {
    return provideVpnManager(contextProvider.get());
  }

  public static AppModule_ProvideVpnManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideVpnManagerFactory(contextProvider);
  }

  public static VpnManager provideVpnManager(Context context) {
    return Preconditions.checkNotNull(AppModule.provideVpnManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
