/*
 * Supplies ChooseSpeedtestCountryMapper instances for Dagger: create() returns one shared factory,
 * and get() or newInstance() construct a new mapper on every call, with nothing cached.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import dagger.internal.Factory;

public final class ChooseSpeedtestCountryMapper_Factory
    implements Factory<ChooseSpeedtestCountryMapper> {
  @Override
  public ChooseSpeedtestCountryMapper get() {
    return newInstance();
  }

  public static ChooseSpeedtestCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSpeedtestCountryMapper newInstance() {
    return new ChooseSpeedtestCountryMapper();
  }

  /**
   * The holder class is initialized on the first call to create(), so the single factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChooseSpeedtestCountryMapper_Factory INSTANCE =
        new ChooseSpeedtestCountryMapper_Factory();
  }
}
