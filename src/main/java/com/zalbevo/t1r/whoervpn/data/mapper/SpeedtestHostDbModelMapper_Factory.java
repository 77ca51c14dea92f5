/*
 * Gives Dagger its SendEmail-style access to SpeedtestHostDbModelMapper: create() returns a single
 * shared factory, while get() and newInstance() each build a new mapper.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class SpeedtestHostDbModelMapper_Factory implements Factory<SpeedtestHostDbModelMapper> {
  @Override
  public SpeedtestHostDbModelMapper get() {
    return newInstance();
  }

  public static SpeedtestHostDbModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedtestHostDbModelMapper newInstance() {
    return new SpeedtestHostDbModelMapper();
  }

  /**
   * The nested class builds INSTANCE only when create() first refers to it.
   */
  private static final class InstanceHolder {
    private static final SpeedtestHostDbModelMapper_Factory INSTANCE = new SpeedtestHostDbModelMapper_Factory();
  }
}
