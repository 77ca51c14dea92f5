/*
 * Builds MyIpInfoRepositoryImpl for Dagger from four Providers: the api, the DAO and the two
 * mappers. get pulls a fresh value from each Provider and calls the constructor, so every call
 * makes a new repository. create only stores the providers, and newInstance takes dependencies
 * that are already built.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.mapper.MyIpInfoDBModelMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.MyIpInfoEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyIpInfoRepositoryImpl_Factory implements Factory<MyIpInfoRepositoryImpl> {
  private final Provider<AppApi> apiProvider;

  private final Provider<WhoerDao> daoProvider;

  private final Provider<MyIpInfoEntityMapper> entityMapperProvider;

  private final Provider<MyIpInfoDBModelMapper> dbModelMapperProvider;

  // The constructor only stores the providers and resolves nothing, so the factory can exist
  // before its dependencies are built.
  public MyIpInfoRepositoryImpl_Factory(Provider<AppApi> apiProvider,
      Provider<WhoerDao> daoProvider, Provider<MyIpInfoEntityMapper> entityMapperProvider,
      Provider<MyIpInfoDBModelMapper> dbModelMapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.dbModelMapperProvider = dbModelMapperProvider;
  }

  @Override
  public MyIpInfoRepositoryImpl get() {
    // The arguments follow the constructor's order: api, dao, entity mapper, then database model
    // mapper. Each has its own type, so a swap fails to compile.
    return newInstance(apiProvider.get(), daoProvider.get(), entityMapperProvider.get(), dbModelMapperProvider.get());
  }

  public static MyIpInfoRepositoryImpl_Factory create(Provider<AppApi> apiProvider,
      Provider<WhoerDao> daoProvider, Provider<MyIpInfoEntityMapper> entityMapperProvider,
      Provider<MyIpInfoDBModelMapper> dbModelMapperProvider) {
    return new MyIpInfoRepositoryImpl_Factory(apiProvider, daoProvider, entityMapperProvider, dbModelMapperProvider);
  }

  public static MyIpInfoRepositoryImpl newInstance(AppApi api, WhoerDao dao,
      MyIpInfoEntityMapper entityMapper, MyIpInfoDBModelMapper dbModelMapper) {
    return new MyIpInfoRepositoryImpl(api, dao, entityMapper, dbModelMapper);
  }
}
