/*
 * Builds VpnChartDelegate instances for Dagger. get takes a Context from the wrapped provider on
 * every call and passes it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnChartDelegate_Factory implements Factory<VpnChartDelegate> {
  private final Provider<Context> contextProvider;

  public VpnChartDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnChartDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static VpnChartDelegate_Factory create(Provider<Context> contextProvider) {
    return new VpnChartDelegate_Factory(contextProvider);
  }

  public static VpnChartDelegate newInstance(Context context) {
    return new VpnChartDelegate(context);
  }
}
