/*
 * Dagger factory that builds a SpeedtestUploadRepositoryImpl from three providers: the upload data
 * source, the entity mapper and the model converter. The constructor only stores the providers.
 * Each get() then asks every provider for its current value and passes the three results, in that
 * order, to newInstance, which calls the repository constructor.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.converter.SpeedTestModelConverter;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedtestUpload;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestUploadRepositoryImpl_Factory implements Factory<SpeedtestUploadRepositoryImpl> {
  private final Provider<SpeedtestUpload> speedtestUploadProvider;

  private final Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider;

  private final Provider<SpeedTestModelConverter> converterProvider;

  public SpeedtestUploadRepositoryImpl_Factory(
      Provider<SpeedtestUpload> speedtestUploadProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider,
      Provider<SpeedTestModelConverter> converterProvider) {
    this.speedtestUploadProvider = speedtestUploadProvider;
    this.speedtestEntityMapperProvider = speedtestEntityMapperProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Whether each call receives fresh dependencies or shared ones is decided by the providers
   * passed in, not by this factory.
   */
  @Override
  public SpeedtestUploadRepositoryImpl get() {
    return newInstance(
        speedtestUploadProvider.get(),
        speedtestEntityMapperProvider.get(),
        converterProvider.get());
  }

  public static SpeedtestUploadRepositoryImpl_Factory create(
      Provider<SpeedtestUpload> speedtestUploadProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider,
      Provider<SpeedTestModelConverter> converterProvider) {
    return new SpeedtestUploadRepositoryImpl_Factory(
        speedtestUploadProvider,
        speedtestEntityMapperProvider,
        converterProvider);
  }

  /**
   * This static method lets the repository be built from ready-made dependencies without going
   * through the providers.
   */
  public static SpeedtestUploadRepositoryImpl newInstance(SpeedtestUpload speedtestUpload,
      SpeedtestEntityMapper speedtestEntityMapper, SpeedTestModelConverter converter) {
    return new SpeedtestUploadRepositoryImpl(speedtestUpload, speedtestEntityMapper, converter);
  }
}
