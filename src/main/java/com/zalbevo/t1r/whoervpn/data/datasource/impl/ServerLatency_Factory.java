/*
 * Dagger factory for ServerLatency with one shared factory, created lazily through the holder
 * class; each get() or newInstance() builds a fresh ServerLatency.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.impl;

import dagger.internal.Factory;

public final class ServerLatency_Factory implements Factory<ServerLatency> {
  @Override
  public ServerLatency get() {
    return newInstance();
  }

  public static ServerLatency_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerLatency newInstance() {
    return new ServerLatency();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, which makes the singleton
   * lazy and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ServerLatency_Factory INSTANCE = new ServerLatency_Factory();
  }
}
