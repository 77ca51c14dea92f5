// Stand-in for the OpenVPN engine's AIDL interface de.blinkt.openvpn.api.IOpenVPNStatusCallback
// (the engine is not served): the one status method VpnManager overrides. The Stub is an
// in-process Binder, so asInterface hands back the local object.
package de.blinkt.openvpn.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNStatusCallback extends IInterface {

    /**
     * @param uuid    the profile the state belongs to
     * @param state   the state word, e.g. "CONNECTED" or "NOPROCESS"
     * @param message detail text, may be empty
     * @param level   the connection level the state belongs to, e.g. "LEVEL_CONNECTED"
     */
    void newStatus(String uuid, String state, String message, String level) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNStatusCallback {

        public static final String DESCRIPTOR = "de.blinkt.openvpn.api.IOpenVPNStatusCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder from another process has no local interface and is refused.
         */
        public static IOpenVPNStatusCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOpenVPNStatusCallback) {
                return (IOpenVPNStatusCallback) local;
            }
            throw new IllegalArgumentException("Not an in-process " + DESCRIPTOR + " binder");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
