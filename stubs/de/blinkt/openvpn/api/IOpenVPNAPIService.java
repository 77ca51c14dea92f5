// Stand-in for the OpenVPN engine's AIDL interface de.blinkt.openvpn.api.IOpenVPNAPIService (the
// engine is not served): only the methods VpnManager calls. The Stub is an in-process Binder, so
// asInterface hands back the local object; calls across processes are not supported.
package de.blinkt.openvpn.api;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNAPIService extends IInterface {

    /**
     * Returns the intent of the system's VPN permission activity, or null when the permission is
     * already granted.
     */
    Intent prepareVPNService() throws RemoteException;

    /**
     * Starts a connection from an inline OpenVPN config.
     */
    void startVPN(String inlineConfig) throws RemoteException;

    void disconnect() throws RemoteException;

    /**
     * The callback is told the current state at once and every later state change.
     */
    void registerStatusCallback(IOpenVPNStatusCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNAPIService {

        public static final String DESCRIPTOR = "de.blinkt.openvpn.api.IOpenVPNAPIService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder from another process has no local interface and is refused.
         */
        public static IOpenVPNAPIService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOpenVPNAPIService) {
                return (IOpenVPNAPIService) local;
            }
            throw new IllegalArgumentException("Not an in-process " + DESCRIPTOR + " binder");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
