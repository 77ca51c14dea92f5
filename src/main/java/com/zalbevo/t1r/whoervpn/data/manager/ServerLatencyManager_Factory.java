/*
 * Dagger factory that builds a ServerLatencyManager, taking its ServerLatency from the Provider on
 * each get(), so every call yields a new manager.
 */
package com.zalbevo.t1r.whoervpn.data.manager;

import com.zalbevo.t1r.whoervpn.data.datasource.impl.ServerLatency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerLatencyManager_Factory implements Factory<ServerLatencyManager> {
  private final Provider<ServerLatency> serverLatencyProvider;

  public ServerLatencyManager_Factory(Provider<ServerLatency> serverLatencyProvider) {
    this.serverLatencyProvider = serverLatencyProvider;
  }

  @Override
  public ServerLatencyManager get() {
    return newInstance(serverLatencyProvider.get());
  }

  public static ServerLatencyManager_Factory create(Provider<ServerLatency> serverLatencyProvider) {
    return new ServerLatencyManager_Factory(serverLatencyProvider);
  }

  /**
   * Static path for callers that already hold a ServerLatency; it goes around the Provider.
   */
  public static ServerLatencyManager newInstance(ServerLatency serverLatency) {
    return new ServerLatencyManager(serverLatency);
  }
}
