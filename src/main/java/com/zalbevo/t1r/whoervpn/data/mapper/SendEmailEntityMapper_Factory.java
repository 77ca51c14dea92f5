/*
 * Supplies SendEmailEntityMapper instances through Dagger's Factory interface: create() returns
 * one shared factory, and get() and newInstance() each build a new mapper with no dependencies.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class SendEmailEntityMapper_Factory implements Factory<SendEmailEntityMapper> {
  @Override
  public SendEmailEntityMapper get() {
    return newInstance();
  }

  public static SendEmailEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendEmailEntityMapper newInstance() {
    return new SendEmailEntityMapper();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SendEmailEntityMapper_Factory INSTANCE = new SendEmailEntityMapper_Factory();
  }
}
