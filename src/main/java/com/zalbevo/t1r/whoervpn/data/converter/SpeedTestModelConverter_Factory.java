/*
 * Dagger factory for SpeedTestModelConverter. create always returns one shared factory held by the
 * nested holder class, while get and newInstance build a fresh converter on every call.
 */
package com.zalbevo.t1r.whoervpn.data.converter;

import dagger.internal.Factory;

public final class SpeedTestModelConverter_Factory implements Factory<SpeedTestModelConverter> {
  @Override
  public SpeedTestModelConverter get() {
    return newInstance();
  }

  public static SpeedTestModelConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedTestModelConverter newInstance() {
    return new SpeedTestModelConverter();
  }

  private static final class InstanceHolder {
    private static final SpeedTestModelConverter_Factory INSTANCE = new SpeedTestModelConverter_Factory();
  }
}
