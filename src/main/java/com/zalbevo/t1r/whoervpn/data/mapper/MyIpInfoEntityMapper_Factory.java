/*
 * Dagger factory for MyIpInfoEntityMapper: create() returns one shared factory, and get() returns
 * a new mapper on each call.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class MyIpInfoEntityMapper_Factory implements Factory<MyIpInfoEntityMapper> {
  @Override
  public MyIpInfoEntityMapper get() {
    return newInstance();
  }

  public static MyIpInfoEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyIpInfoEntityMapper newInstance() {
    return new MyIpInfoEntityMapper();
  }

  /**
   * A holder class, so the shared factory is built only on first use.
   */
  private static final class InstanceHolder {
    private static final MyIpInfoEntityMapper_Factory INSTANCE = new MyIpInfoEntityMapper_Factory();
  }
}
