/*
 * Dagger factory for FileTransferModelMapper: create() hands out one shared factory, while get()
 * and newInstance() make a new mapper on each call.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class FileTransferModelMapper_Factory implements Factory<FileTransferModelMapper> {
  @Override
  public FileTransferModelMapper get() {
    return newInstance();
  }

  public static FileTransferModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileTransferModelMapper newInstance() {
    return new FileTransferModelMapper();
  }

  /**
   * Lazy holder: the shared factory is created when InstanceHolder is first touched.
   */
  private static final class InstanceHolder {
    private static final FileTransferModelMapper_Factory INSTANCE = new FileTransferModelMapper_Factory();
  }
}
