/*
 * Supplies SpeedtestHostsRepositoryImpl to Dagger from providers of the DAO, the API and the two
 * mappers. create builds the factory. get resolves the four providers and passes their values to
 * newInstance, which calls the constructor.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.mapper.HostEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestHostDbModelMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestHostsRepositoryImpl_Factory implements Factory<SpeedtestHostsRepositoryImpl> {
  private final Provider<WhoerDao> daoProvider;

  private final Provider<AppApi> apiProvider;

  private final Provider<HostEntityMapper> hostEntityMapperProvider;

  /**
   * Holds the provider for the database-model mapper, which the constructor receives as its fourth
   * argument.
   */
  private final Provider<SpeedtestHostDbModelMapper> speedtestHostDbModelMapperProvider;

  public SpeedtestHostsRepositoryImpl_Factory(Provider<WhoerDao> daoProvider,
      Provider<AppApi> apiProvider, Provider<HostEntityMapper> hostEntityMapperProvider,
      Provider<SpeedtestHostDbModelMapper> speedtestHostDbModelMapperProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.hostEntityMapperProvider = hostEntityMapperProvider;
    this.speedtestHostDbModelMapperProvider = speedtestHostDbModelMapperProvider;
  }

  @Override
  public SpeedtestHostsRepositoryImpl get() {
    // The order DAO, API, host entity mapper, database-model mapper matches the constructor. Each
    // call resolves every provider and creates a new repository.
    return newInstance(daoProvider.get(), apiProvider.get(), hostEntityMapperProvider.get(), speedtestHostDbModelMapperProvider.get());
  }

  public static SpeedtestHostsRepositoryImpl_Factory create(Provider<WhoerDao> daoProvider,
      Provider<AppApi> apiProvider, Provider<HostEntityMapper> hostEntityMapperProvider,
      Provider<SpeedtestHostDbModelMapper> speedtestHostDbModelMapperProvider) {
    return new SpeedtestHostsRepositoryImpl_Factory(daoProvider, apiProvider, hostEntityMapperProvider, speedtestHostDbModelMapperProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies without providers.
   */
  public static SpeedtestHostsRepositoryImpl newInstance(WhoerDao dao, AppApi api,
      HostEntityMapper hostEntityMapper, SpeedtestHostDbModelMapper hostDbModelMapper) {
    return new SpeedtestHostsRepositoryImpl(dao, api, hostEntityMapper, hostDbModelMapper);
  }
}
