/*
 * Dagger factory for SpeedtestEntityMapper: create() returns one shared instance of this factory,
 * and each call to get() or newInstance() builds a new mapper.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class SpeedtestEntityMapper_Factory implements Factory<SpeedtestEntityMapper> {
  @Override
  public SpeedtestEntityMapper get() {
    return newInstance();
  }

  public static SpeedtestEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedtestEntityMapper newInstance() {
    return new SpeedtestEntityMapper();
  }

  /**
   * The holder class creates INSTANCE only on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SpeedtestEntityMapper_Factory INSTANCE = new SpeedtestEntityMapper_Factory();
  }
}
