/*
 * Supplies DialogDelegate instances for Dagger: a single shared factory object held lazily in
 * InstanceHolder, and a new DialogDelegate on every get, since the constructor takes no arguments.
 */
package com.zalbevo.t1r.whoervpn.presentation.delegates;

import dagger.internal.Factory;

public final class DialogDelegate_Factory implements Factory<DialogDelegate> {
  @Override
  public DialogDelegate get() {
    return newInstance();
  }

  public static DialogDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogDelegate newInstance() {
    return new DialogDelegate();
  }

  private static final class InstanceHolder {
    private static final DialogDelegate_Factory INSTANCE = new DialogDelegate_Factory();
  }
}
