/*
 * Dagger injector for VpnStopService's package-private @Inject field. injectMembers takes one
 * VpnManager from the provider, and injectVpnManager assigns it to the field.
 */
package com.zalbevo.t1r.whoervpn.data.service;

import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpnStopService_MembersInjector implements MembersInjector<VpnStopService> {
  private final Provider<VpnManager> vpnManagerProvider;

  public VpnStopService_MembersInjector(Provider<VpnManager> vpnManagerProvider) {
    this.vpnManagerProvider = vpnManagerProvider;
  }

  public static MembersInjector<VpnStopService> create(Provider<VpnManager> vpnManagerProvider) {
    return new VpnStopService_MembersInjector(vpnManagerProvider);
  }

  @Override
  public void injectMembers(VpnStopService instance) {
    injectVpnManager(instance, vpnManagerProvider.get());
  }

  /**
   * The field is written directly, so this class must stay in the service's package; until this
   * runs, vpnManager is null.
   */
  public static void injectVpnManager(VpnStopService instance, VpnManager vpnManager) {
    instance.vpnManager = vpnManager;
  }
}
