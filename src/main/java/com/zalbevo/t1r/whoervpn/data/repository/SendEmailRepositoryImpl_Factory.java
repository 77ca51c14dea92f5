/*
 * Builds SendEmailRepositoryImpl for Dagger from providers of the API and the mapper. get resolves
 * both providers and passes the values to newInstance, which calls the constructor.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.mapper.SendEmailEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailRepositoryImpl_Factory implements Factory<SendEmailRepositoryImpl> {
  private final Provider<AppApi> apiProvider;

  private final Provider<SendEmailEntityMapper> mapperProvider;

  public SendEmailRepositoryImpl_Factory(Provider<AppApi> apiProvider,
      Provider<SendEmailEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SendEmailRepositoryImpl get() {
    // Each call asks both providers again and returns a new repository, so any sharing of
    // instances depends on how the providers are scoped.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static SendEmailRepositoryImpl_Factory create(Provider<AppApi> apiProvider,
      Provider<SendEmailEntityMapper> mapperProvider) {
    return new SendEmailRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static SendEmailRepositoryImpl newInstance(AppApi api, SendEmailEntityMapper mapper) {
    return new SendEmailRepositoryImpl(api, mapper);
  }
}
