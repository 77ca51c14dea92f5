/*
 * Dagger factory for the stateless CheckPasscodeEntityMapper; get() builds a new mapper each time.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class CheckPasscodeEntityMapper_Factory implements Factory<CheckPasscodeEntityMapper> {
  @Override
  public CheckPasscodeEntityMapper get() {
    return newInstance();
  }

  public static CheckPasscodeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckPasscodeEntityMapper newInstance() {
    return new CheckPasscodeEntityMapper();
  }

  /**
   * Holds the single factory instance, which class initialisation creates the first time create()
   * is called.
   */
  private static final class InstanceHolder {
    private static final CheckPasscodeEntityMapper_Factory INSTANCE = new CheckPasscodeEntityMapper_Factory();
  }
}
