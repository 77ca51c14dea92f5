/*
 * Gives Dagger SpeedtestRepositoryImpl instances built from a provider of ServerLatencyManager.
 * get resolves the provider and calls newInstance, which runs the constructor.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.manager.ServerLatencyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestRepositoryImpl_Factory implements Factory<SpeedtestRepositoryImpl> {
  private final Provider<ServerLatencyManager> serverLatencyManagerProvider;

  public SpeedtestRepositoryImpl_Factory(
      Provider<ServerLatencyManager> serverLatencyManagerProvider) {
    this.serverLatencyManagerProvider = serverLatencyManagerProvider;
  }

  @Override
  public SpeedtestRepositoryImpl get() {
    // The provider is resolved on every call and a new repository is returned each time. create is
    // the static way to build this factory.
    return newInstance(serverLatencyManagerProvider.get());
  }

  public static SpeedtestRepositoryImpl_Factory create(
      Provider<ServerLatencyManager> serverLatencyManagerProvider) {
    return new SpeedtestRepositoryImpl_Factory(serverLatencyManagerProvider);
  }

  public static SpeedtestRepositoryImpl newInstance(
      ServerLatencyManager serverLatencyManager) {
    return new SpeedtestRepositoryImpl(serverLatencyManager);
  }
}
