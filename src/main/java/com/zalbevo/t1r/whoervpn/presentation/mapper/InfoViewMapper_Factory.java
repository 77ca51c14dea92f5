/*
 * Supplies InfoViewMapper instances for Dagger: create() returns one shared factory, and get() or
 * newInstance() build a new mapper on each call.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import dagger.internal.Factory;

public final class InfoViewMapper_Factory implements Factory<InfoViewMapper> {
  @Override
  public InfoViewMapper get() {
    return newInstance();
  }

  public static InfoViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoViewMapper newInstance() {
    return new InfoViewMapper();
  }

  /**
   * The factory is created lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final InfoViewMapper_Factory INSTANCE = new InfoViewMapper_Factory();
  }
}
