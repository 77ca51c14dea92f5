/*
 * Gives the injector InfoVpnAdapter instances through one shared factory that calls the module's
 * static provider on every request.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoViewModule_ProvideInfoVpnAdapterFactory implements
    Factory<InfoVpnAdapter> {
  @Override
  public InfoVpnAdapter get() {
    // No caching, so each call yields a new adapter.
    return provideInfoVpnAdapter();
  }

  public static InfoViewModule_ProvideInfoVpnAdapterFactory create() {
    // The factory holds no state, so one lazily created instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static InfoVpnAdapter provideInfoVpnAdapter() {
    // A null from the module method throws a NullPointerException with this message rather than
    // passing null into injected fields.
    return Preconditions.checkNotNull(InfoViewModule.provideInfoVpnAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final InfoViewModule_ProvideInfoVpnAdapterFactory INSTANCE = new InfoViewModule_ProvideInfoVpnAdapterFactory();
  }
}
