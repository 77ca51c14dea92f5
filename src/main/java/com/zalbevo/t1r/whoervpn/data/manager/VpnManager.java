/*
 * Drives the OpenVPN remote API service: it binds to the service in the app's own package, starts
 * and stops a VPN from a config string, and forwards status changes and traffic counters to a
 * Handler as Messages. bindService must come first. startVpn and stopVpn return
 * VPN_SERVICE_IS_NULL until onServiceConnected has stored the binder, and an empty string on
 * success. Starting may first need the system VPN permission; in that case the config is kept and
 * the start finishes in notifyActivityResult. Byte counts arrive because startVpn registers this
 * object as a VpnStatus listener.
 */
package com.zalbevo.t1r.whoervpn.data.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.zalbevo.t1r.whoervpn.presentation.model.vpn.ByteCountModel;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import de.blinkt.openvpn.api.IOpenVPNAPIService;
import de.blinkt.openvpn.api.IOpenVPNStatusCallback;
import de.blinkt.openvpn.core.VpnStatus;

public class VpnManager implements VpnStatus.ByteCountListener {

    private static final String TAG = "VpnManager#";


    private IOpenVPNAPIService vpnService = null;
    private Context context;
    /**
     * Target of every posted Message; setHandler must be called before any status or byte-count
     * event arrives.
     */
    private Handler handler;


    /**
     * Request code for the VPN permission activity; notifyActivityResult acts only on this value.
     */
    private static final int START = 2;
    private static final int VPN_PERMISSION = 7;
    /**
     * Message.what values the Handler receives: MSG_UPDATE_STATE carries the state String, and
     * VPN_BYTE_COUNT carries a ByteCountModel.
     */
    public static final int MSG_UPDATE_STATE = 0;
    public static final int VPN_BYTE_COUNT = 777;
    private static final String VPN_SERVICE_IS_NULL = "vpnService is null";


    private ServiceConnectedListener listener;

    private boolean bound;


    /**
     * Holds the config from the last start attempt, so the start can be repeated after the
     * permission dialog.
     */
    private String config;

    public interface ServiceConnectedListener {
        void onServiceConnected();

        void onServiceDisconnected();
    }

    public VpnManager(Context context) {
        this.context = context;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(ServiceConnectedListener listener) {
        this.listener = listener;
    }

    public String startVpn(Activity activity, String config) {

        if (vpnService == null) {
            return VPN_SERVICE_IS_NULL;
        }

        try {
            prepareStartProfile(activity, config);
            VpnStatus.addByteCountListener(this);
            return "";
        } catch (RemoteException e) {
            return e.toString();
        }
    }


    /**
     * prepareVPNService returns null when permission is already granted. Otherwise its Intent
     * shows the system dialog, and startVPN waits until notifyActivityResult.
     */
    private void prepareStartProfile(Activity activity, String config) throws RemoteException {
        this.config = config;
        Intent intent = vpnService.prepareVPNService();
        if (intent == null) { // VPN is prepared.
            vpnService.startVPN(config);
        } else {
            activity.startActivityForResult(intent, START);
        }
    }

    /**
     * Must be fed the result of the activity that was started with request code START. On
     * RESULT_OK it starts the VPN with the stored config.
     */
    public void notifyActivityResult(int requestCode, int resultCode) {

        if (resultCode == Activity.RESULT_OK && requestCode == START) {
            try {
                vpnService.startVPN(config);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public String stopVpn() {

        if (vpnService == null) {
            return VPN_SERVICE_IS_NULL;
        }

        try {
            // Removed first, so a failed disconnect leaves no listener behind.
            VpnStatus.removeByteCountListener(this);
            vpnService.disconnect();
            return "";
        } catch (RemoteException e) {
            return e.toString();
        }
    }


    /**
     * The remote service calls this on each status change; only the state is passed on, while
     * uuid, message and level are dropped.
     */
    private IOpenVPNStatusCallback statusCallback = new IOpenVPNStatusCallback.Stub() {
        @Override
        public void newStatus(String uuid, String state, String message, String level) throws RemoteException {

            Message msg = Message.obtain(handler, MSG_UPDATE_STATE, state);
            msg.sendToTarget();
        }
    };


    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder becomes usable here; the status callback is registered before any
            // listener hears of the connection.
            vpnService = IOpenVPNAPIService.Stub.asInterface(service);
            try {
                vpnService.registerStatusCallback(statusCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            if (listener != null) {
                listener.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that start and stop report VPN_SERVICE_IS_NULL until the service
            // reconnects.
            vpnService = null;
            if (listener != null) {
                listener.onServiceDisconnected();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            LogUtils.log(TAG, "onBindingDied");
        }
    };

    public void bindService() {
        Intent intent = new Intent(IOpenVPNAPIService.class.getName());
        intent.setPackage(context.getPackageName());
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        // Released while bound, also after onServiceDisconnected or before the connection came.
        // Unbinding something that is not bound throws IllegalArgumentException.
        if (bound) {
            bound = false;
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reached through VpnStatus while startVpn's registration is in place; the totals and deltas
     * are wrapped in one model and posted to the Handler.
     */
    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
        ByteCountModel model = new ByteCountModel(
                in,
                out,
                diffIn,
                diffOut
        );

        Message msg = Message.obtain(handler, VPN_BYTE_COUNT, model);
        msg.sendToTarget();
    }



}
