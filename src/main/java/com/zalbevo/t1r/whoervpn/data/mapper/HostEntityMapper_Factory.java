/*
 * Dagger factory for HostEntityMapper: create() returns the one shared factory, and each get()
 * builds a new mapper.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class HostEntityMapper_Factory implements Factory<HostEntityMapper> {
  @Override
  public HostEntityMapper get() {
    return newInstance();
  }

  public static HostEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostEntityMapper newInstance() {
    return new HostEntityMapper();
  }

  /**
   * Created once, through class initialisation, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HostEntityMapper_Factory INSTANCE = new HostEntityMapper_Factory();
  }
}
