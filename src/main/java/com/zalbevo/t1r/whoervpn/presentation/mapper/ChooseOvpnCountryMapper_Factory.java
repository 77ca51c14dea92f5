/*
 * Supplies ChooseOvpnCountryMapper instances for Dagger: create() returns one shared factory,
 * while get() and newInstance() build a new mapper on every call.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import dagger.internal.Factory;

public final class ChooseOvpnCountryMapper_Factory implements Factory<ChooseOvpnCountryMapper> {
  @Override
  public ChooseOvpnCountryMapper get() {
    return newInstance();
  }

  public static ChooseOvpnCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseOvpnCountryMapper newInstance() {
    return new ChooseOvpnCountryMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is made once and only on demand.
   */
  private static final class InstanceHolder {
    private static final ChooseOvpnCountryMapper_Factory INSTANCE = new ChooseOvpnCountryMapper_Factory();
  }
}
