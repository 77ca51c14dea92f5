/*
 * Builds CheckPasscodeRepositoryImpl instances for Dagger: get asks each Provider for its
 * dependency and passes both to the constructor, so every call yields a new repository. create
 * wraps the providers, and newInstance builds the repository directly from ready values.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.mapper.CheckPasscodeEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPasscodeRepositoryImpl_Factory implements Factory<CheckPasscodeRepositoryImpl> {
  private final Provider<AppApi> apiProvider;

  private final Provider<CheckPasscodeEntityMapper> mapperProvider;

  public CheckPasscodeRepositoryImpl_Factory(Provider<AppApi> apiProvider,
      Provider<CheckPasscodeEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CheckPasscodeRepositoryImpl get() {
    // The providers are read on every get, not when the factory is created, so their own scoping
    // decides whether the api and the mapper are shared.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static CheckPasscodeRepositoryImpl_Factory create(Provider<AppApi> apiProvider,
      Provider<CheckPasscodeEntityMapper> mapperProvider) {
    return new CheckPasscodeRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static CheckPasscodeRepositoryImpl newInstance(AppApi api,
      CheckPasscodeEntityMapper mapper) {
    return new CheckPasscodeRepositoryImpl(api, mapper);
  }
}
