/*
 * Android service that stops the VPN through VpnManager whenever it is unbound, destroyed, or its
 * task is removed from recents. Clients can bind to it through LocalBinder. onStartCommand returns
 * START_NOT_STICKY, so the system does not recreate the service after killing it.
 */
package com.zalbevo.t1r.whoervpn.data.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;

import dagger.android.DaggerService;

import javax.inject.Inject;

public class VpnStopService extends DaggerService {
    private static final String TAG = "ClearFromRecentService#";

    @Inject
    VpnManager vpnManager;

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        /**
         * Gives same-process clients the running service instance.
         */
        VpnStopService getService() {
            return VpnStopService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopVpn();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stopVpn();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopVpn();
        stopSelf();
    }

    private void stopVpn() {
        // Returns early if injection has not yet set vpnManager, so a lifecycle callback cannot
        // dereference null.
        if (vpnManager == null) {
            return;
        }
        vpnManager.stopVpn();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
