/*
 * Dagger factory for MyIpInfoDBModelMapper that shares one factory instance through create() and
 * builds a new mapper on every get().
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class MyIpInfoDBModelMapper_Factory implements Factory<MyIpInfoDBModelMapper> {
  @Override
  public MyIpInfoDBModelMapper get() {
    return newInstance();
  }

  public static MyIpInfoDBModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyIpInfoDBModelMapper newInstance() {
    return new MyIpInfoDBModelMapper();
  }

  /**
   * Class initialisation creates this instance once.
   */
  private static final class InstanceHolder {
    private static final MyIpInfoDBModelMapper_Factory INSTANCE = new MyIpInfoDBModelMapper_Factory();
  }
}
