/*
 * Supplies SendFeedbackRepositoryImpl to Dagger. The factory keeps the API and mapper providers,
 * and get resolves both and hands them to newInstance.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.mapper.SendFeedbackEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackRepositoryImpl_Factory implements Factory<SendFeedbackRepositoryImpl> {
  private final Provider<AppApi> apiProvider;

  private final Provider<SendFeedbackEntityMapper> mapperProvider;

  public SendFeedbackRepositoryImpl_Factory(Provider<AppApi> apiProvider,
      Provider<SendFeedbackEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SendFeedbackRepositoryImpl get() {
    // Providers are queried on every get, and a new repository is constructed each time.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static SendFeedbackRepositoryImpl_Factory create(Provider<AppApi> apiProvider,
      Provider<SendFeedbackEntityMapper> mapperProvider) {
    return new SendFeedbackRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, without going through the
   * providers.
   */
  public static SendFeedbackRepositoryImpl newInstance(AppApi api, SendFeedbackEntityMapper mapper) {
    return new SendFeedbackRepositoryImpl(api, mapper);
  }
}
