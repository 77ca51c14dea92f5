/*
 * Dagger factory for the SpeedTestSocket provider. create returns one shared factory instance, and
 * each get call builds a new socket through the module.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.bmartel.speedtest.SpeedTestSocket;

public final class SpeedtestViewModule_ProvideSpeedTestSocketFactory implements Factory<SpeedTestSocket> {
  @Override
  public SpeedTestSocket get() {
    return provideSpeedTestSocket();
  }

  public static SpeedtestViewModule_ProvideSpeedTestSocketFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedTestSocket provideSpeedTestSocket() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(SpeedtestViewModule.provideSpeedTestSocket(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder idiom defers building the shared factory until create is first called, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final SpeedtestViewModule_ProvideSpeedTestSocketFactory INSTANCE = new SpeedtestViewModule_ProvideSpeedTestSocketFactory();
  }
}
