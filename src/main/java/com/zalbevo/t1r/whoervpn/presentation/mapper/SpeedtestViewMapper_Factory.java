/*
 * Supplies SpeedtestViewMapper instances for Dagger: create() returns one shared factory, and
 * get() or newInstance() construct a new mapper every time.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import dagger.internal.Factory;

public final class SpeedtestViewMapper_Factory implements Factory<SpeedtestViewMapper> {
  @Override
  public SpeedtestViewMapper get() {
    return newInstance();
  }

  public static SpeedtestViewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedtestViewMapper newInstance() {
    return new SpeedtestViewMapper();
  }

  /**
   * The factory is created lazily, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SpeedtestViewMapper_Factory INSTANCE = new SpeedtestViewMapper_Factory();
  }
}
