/*
 * Dagger binding that supplies VpnStopService wherever android.app.Service is injected.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import android.app.Service;

import com.zalbevo.t1r.whoervpn.data.service.VpnStopService;

import dagger.Binds;

@dagger.Module
public interface ServiceModule {
    @Binds
    Service bindService(VpnStopService vpnStopService);
}
