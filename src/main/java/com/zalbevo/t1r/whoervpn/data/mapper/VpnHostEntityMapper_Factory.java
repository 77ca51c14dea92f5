/*
 * Supplies VpnHostEntityMapper to Dagger: create() returns one shared factory, and get() delegates
 * to newInstance(), which builds a new mapper on every call.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class VpnHostEntityMapper_Factory implements Factory<VpnHostEntityMapper> {
  @Override
  public VpnHostEntityMapper get() {
    return newInstance();
  }

  public static VpnHostEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VpnHostEntityMapper newInstance() {
    return new VpnHostEntityMapper();
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final VpnHostEntityMapper_Factory INSTANCE = new VpnHostEntityMapper_Factory();
  }
}
