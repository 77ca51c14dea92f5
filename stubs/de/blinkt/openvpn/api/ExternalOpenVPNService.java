// Stand-in for the OpenVPN engine's API service de.blinkt.openvpn.api.ExternalOpenVPNService (the
// engine is not served). It lets VpnManager run: the binder checks a config, then walks through
// the engine's state words on the main looper, and
// tells every registered IOpenVPNStatusCallback. No tunnel is opened and no traffic is counted.
package de.blinkt.openvpn.api;

import android.app.Service;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.UUID;
import java.util.regex.Pattern;

public class ExternalOpenVPNService extends Service {

    private static final String WAIT = "WAIT";
    private static final String AUTH = "AUTH";
    private static final String GET_CONFIG = "GET_CONFIG";
    private static final String ASSIGN_IP = "ASSIGN_IP";
    private static final String CONNECTED = "CONNECTED";
    private static final String EXITING = "EXITING";
    private static final String NOPROCESS = "NOPROCESS";

    private static final String[] CONNECT_STATES = {WAIT, AUTH, GET_CONFIG, ASSIGN_IP, CONNECTED};
    private static final String[] DISCONNECT_STATES = {EXITING, NOPROCESS};

    private static final Pattern LINE_BREAK = Pattern.compile("\\r?\\n");
    private static final Pattern SPACES = Pattern.compile("\\s+");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RemoteCallbackList<IOpenVPNStatusCallback> callbacks = new RemoteCallbackList<>();
    private final Object lock = new Object();

    // Guarded by lock.
    private String state = NOPROCESS;
    private String profileUuid;
    private StateSequence pending;

    private final IOpenVPNAPIService.Stub binder = new IOpenVPNAPIService.Stub() {

        @Override
        public Intent prepareVPNService() {
            return VpnService.prepare(ExternalOpenVPNService.this);
        }

        /**
         * A config without a "remote HOST" line is refused. Otherwise any connection on its way
         * is dropped and the connect states follow one after another on the main looper.
         */
        @Override
        public void startVPN(String inlineConfig) throws RemoteException {
            if (!hasRemote(inlineConfig)) {
                throw new RemoteException("The config names no server: no \"remote\" line");
            }
            synchronized (lock) {
                profileUuid = UUID.randomUUID().toString();
                runStates(CONNECT_STATES);
            }
        }

        /**
         * Reports EXITING then NOPROCESS. With no connection running or starting there is
         * nothing to stop and nothing is reported.
         */
        @Override
        public void disconnect() {
            synchronized (lock) {
                if (pending == null && NOPROCESS.equals(state)) {
                    return;
                }
                runStates(DISCONNECT_STATES);
            }
        }

        @Override
        public void registerStatusCallback(IOpenVPNStatusCallback callback) throws RemoteException {
            if (callback == null) {
                return;
            }
            String current;
            String uuid;
            synchronized (lock) {
                current = state;
                uuid = profileUuid;
                callbacks.register(callback);
            }
            callback.newStatus(uuid, current, "", levelOf(current));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        synchronized (lock) {
            if (pending != null) {
                mainHandler.removeCallbacks(pending);
                pending = null;
            }
        }
        callbacks.kill();
        super.onDestroy();
    }

    /**
     * Must hold lock. Replaces the sequence still running, if any.
     */
    private void runStates(String[] states) {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
        }
        pending = new StateSequence(states);
        mainHandler.post(pending);
    }

    /**
     * Reports one state per main-looper message, so each one is handled before the next is sent.
     */
    private final class StateSequence implements Runnable {

        private final String[] states;
        private int next;

        StateSequence(String[] states) {
            this.states = states;
        }

        @Override
        public void run() {
            String uuid;
            String current;
            synchronized (lock) {
                if (pending != this) {
                    return;
                }
                current = states[next++];
                state = current;
                uuid = profileUuid;
                if (next < states.length) {
                    mainHandler.post(this);
                } else {
                    pending = null;
                }
            }
            report(uuid, current);
        }
    }

    private void report(String uuid, String newState) {
        String level = levelOf(newState);
        int count = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    callbacks.getBroadcastItem(i).newStatus(uuid, newState, "", level);
                } catch (RemoteException e) {
                    // A dead callback is dropped by the RemoteCallbackList itself.
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }

    /**
     * The engine's connection level for a state word.
     */
    private static String levelOf(String state) {
        switch (state) {
            case WAIT:
                return "LEVEL_CONNECTING_NO_SERVER_REPLY_YET";
            case AUTH:
            case GET_CONFIG:
            case ASSIGN_IP:
                return "LEVEL_CONNECTING_SERVER_REPLIED";
            case CONNECTED:
                return "LEVEL_CONNECTED";
            default:
                return "LEVEL_NOTCONNECTED";
        }
    }

    /**
     * True if some line, not a comment, reads "remote HOST [...]".
     */
    private static boolean hasRemote(String config) {
        if (config == null) {
            return false;
        }
        for (String line : LINE_BREAK.split(config)) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#") || trimmed.startsWith(";")) {
                continue;
            }
            String[] words = SPACES.split(trimmed);
            if (words.length >= 2 && words[0].equals("remote")) {
                return true;
            }
        }
        return false;
    }
}
