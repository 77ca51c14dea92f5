/*
 * Builds MoveChartDelegate instances for Dagger. create wraps a provider of VpnChartDelegate, and
 * get asks that provider for a delegate on every call and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveChartDelegate_Factory implements Factory<MoveChartDelegate> {
  private final Provider<VpnChartDelegate> vpnChartDelegateProvider;

  public MoveChartDelegate_Factory(Provider<VpnChartDelegate> vpnChartDelegateProvider) {
    this.vpnChartDelegateProvider = vpnChartDelegateProvider;
  }

  @Override
  public MoveChartDelegate get() {
    return newInstance(vpnChartDelegateProvider.get());
  }

  public static MoveChartDelegate_Factory create(
      Provider<VpnChartDelegate> vpnChartDelegateProvider) {
    return new MoveChartDelegate_Factory(vpnChartDelegateProvider);
  }

  public static MoveChartDelegate newInstance(VpnChartDelegate vpnChartDelegate) {
    return new MoveChartDelegate(vpnChartDelegate);
  }
}
