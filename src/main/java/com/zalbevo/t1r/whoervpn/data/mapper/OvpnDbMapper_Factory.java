/*
 * Dagger factory for OvpnDbMapper: create() returns a shared factory, and get() returns a new
 * mapper.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class OvpnDbMapper_Factory implements Factory<OvpnDbMapper> {
  @Override
  public OvpnDbMapper get() {
    return newInstance();
  }

  public static OvpnDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvpnDbMapper newInstance() {
    return new OvpnDbMapper();
  }

  /**
   * Built once, by class initialisation, on first use.
   */
  private static final class InstanceHolder {
    private static final OvpnDbMapper_Factory INSTANCE = new OvpnDbMapper_Factory();
  }
}
