/*
 * Dagger module that supplies a new SpeedTestSocket on each request, because the provider has no
 * scope.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.di;

import dagger.Module;
import dagger.Provides;

import fr.bmartel.speedtest.SpeedTestSocket;

@Module
public abstract class SpeedtestViewModule {
    @Provides
    static SpeedTestSocket provideSpeedTestSocket(){
        return new SpeedTestSocket();
    }
}
