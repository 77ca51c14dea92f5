/*
 * Dagger factory for SpeedtestUpload with the same layout as SpeedtestDownload_Factory: it holds a
 * FileTransferModelMapper provider and passes its value to the constructor.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.bmartellib;

import com.zalbevo.t1r.whoervpn.data.mapper.FileTransferModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestUpload_Factory implements Factory<SpeedtestUpload> {
  private final Provider<FileTransferModelMapper> mapperProvider;

  public SpeedtestUpload_Factory(Provider<FileTransferModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SpeedtestUpload get() {
    // Each get call asks the provider for a mapper and builds a new SpeedtestUpload, while
    // newInstance takes the mapper directly.
    return newInstance(mapperProvider.get());
  }

  public static SpeedtestUpload_Factory create(Provider<FileTransferModelMapper> mapperProvider) {
    return new SpeedtestUpload_Factory(mapperProvider);
  }

  public static SpeedtestUpload newInstance(FileTransferModelMapper mapper) {
    return new SpeedtestUpload(mapper);
  }
}
