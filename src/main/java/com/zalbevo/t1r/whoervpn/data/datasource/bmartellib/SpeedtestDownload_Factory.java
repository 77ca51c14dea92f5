/*
 * Dagger factory that builds a SpeedtestDownload from a FileTransferModelMapper provider. Unlike
 * the converter factory, create returns a new factory each time.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.bmartellib;

import com.zalbevo.t1r.whoervpn.data.mapper.FileTransferModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedtestDownload_Factory implements Factory<SpeedtestDownload> {
  private final Provider<FileTransferModelMapper> mapperProvider;

  public SpeedtestDownload_Factory(Provider<FileTransferModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SpeedtestDownload get() {
    // The mapper is requested from the provider on every get call.
    return newInstance(mapperProvider.get());
  }

  public static SpeedtestDownload_Factory create(
      Provider<FileTransferModelMapper> mapperProvider) {
    return new SpeedtestDownload_Factory(mapperProvider);
  }

  public static SpeedtestDownload newInstance(FileTransferModelMapper mapper) {
    return new SpeedtestDownload(mapper);
  }
}
