/*
 * Supplies CollectionsWrapperImpl instances to the injector: one shared factory object hands out a
 * newly constructed wrapper on every request.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.wrapper;

import dagger.internal.Factory;

public final class CollectionsWrapperImpl_Factory implements Factory<CollectionsWrapperImpl> {
  @Override
  public CollectionsWrapperImpl get() {
    // Each call builds a new wrapper; nothing is cached here.
    return newInstance();
  }

  public static CollectionsWrapperImpl_Factory create() {
    // The factory itself has no state, so all callers share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static CollectionsWrapperImpl newInstance() {
    return new CollectionsWrapperImpl();
  }

  /**
   * The nested holder class is initialised on first access to INSTANCE, which creates the shared
   * factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final CollectionsWrapperImpl_Factory INSTANCE = new CollectionsWrapperImpl_Factory();
  }
}
