/*
 * Creates SpeedtestDownloadRepositoryImpl for Dagger from three providers: the download data
 * source, the entity mapper and the model converter. The static create method builds the factory.
 * get resolves each provider in constructor order, and newInstance calls the constructor with the
 * resolved values.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.converter.SpeedTestModelConverter;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedtestDownload;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestDownloadRepositoryImpl_Factory implements Factory<SpeedtestDownloadRepositoryImpl> {
  /**
   * Providers are held rather than resolved up front, so each dependency is looked up only when
   * get runs.
   */
  private final Provider<SpeedtestDownload> speedtestDownloadProvider;

  private final Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider;

  private final Provider<SpeedTestModelConverter> converterProvider;

  public SpeedtestDownloadRepositoryImpl_Factory(
      Provider<SpeedtestDownload> speedtestDownloadProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider,
      Provider<SpeedTestModelConverter> converterProvider) {
    this.speedtestDownloadProvider = speedtestDownloadProvider;
    this.speedtestEntityMapperProvider = speedtestEntityMapperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public SpeedtestDownloadRepositoryImpl get() {
    // Every call resolves all three providers and returns a new repository, passing data source,
    // mapper and converter in the constructor's order.
    return newInstance(speedtestDownloadProvider.get(), speedtestEntityMapperProvider.get(), converterProvider.get());
  }

  public static SpeedtestDownloadRepositoryImpl_Factory create(
      Provider<SpeedtestDownload> speedtestDownloadProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider,
      Provider<SpeedTestModelConverter> converterProvider) {
    return new SpeedtestDownloadRepositoryImpl_Factory(speedtestDownloadProvider, speedtestEntityMapperProvider, converterProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers.
   */
  public static SpeedtestDownloadRepositoryImpl newInstance(SpeedtestDownload speedtestDownload,
      SpeedtestEntityMapper speedtestEntityMapper, SpeedTestModelConverter converter) {
    return new SpeedtestDownloadRepositoryImpl(speedtestDownload, speedtestEntityMapper, converter);
  }
}
