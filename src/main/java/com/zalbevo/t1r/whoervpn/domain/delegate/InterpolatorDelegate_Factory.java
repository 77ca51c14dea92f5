/*
 * Supplies InterpolatorDelegate objects through Dagger's Factory interface. create returns one
 * shared factory, built lazily by the holder class, and each get call makes a new delegate.
 */
package com.zalbevo.t1r.whoervpn.domain.delegate;

import dagger.internal.Factory;

public final class InterpolatorDelegate_Factory implements Factory<InterpolatorDelegate> {
  @Override
  public InterpolatorDelegate get() {
    return newInstance();
  }

  public static InterpolatorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterpolatorDelegate newInstance() {
    return new InterpolatorDelegate();
  }

  private static final class InstanceHolder {
    private static final InterpolatorDelegate_Factory INSTANCE = new InterpolatorDelegate_Factory();
  }
}
