// Stand-in for the OpenVPN engine's de.blinkt.openvpn.core.StatusListener (the engine is not
// served). The real one links the app to the status of an engine running in its own process; the
// stand-in engine (api.ExternalOpenVPNService) runs in the app's process and reports straight to
// its callbacks and to VpnStatus, so there is nothing to link.
package de.blinkt.openvpn.core;

import android.content.Context;

public class StatusListener {

    /**
     * No-op: there is no separate engine process to link to.
     */
    public void init(Context context) {
    }
}
