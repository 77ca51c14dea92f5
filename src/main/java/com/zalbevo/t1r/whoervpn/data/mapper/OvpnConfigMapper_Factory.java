/*
 * Dagger factory for OvpnConfigMapper: create() shares one factory, and get() yields a new mapper
 * on each call.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class OvpnConfigMapper_Factory implements Factory<OvpnConfigMapper> {
  @Override
  public OvpnConfigMapper get() {
    return newInstance();
  }

  public static OvpnConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvpnConfigMapper newInstance() {
    return new OvpnConfigMapper();
  }

  /**
   * Initialised once, lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final OvpnConfigMapper_Factory INSTANCE = new OvpnConfigMapper_Factory();
  }
}
