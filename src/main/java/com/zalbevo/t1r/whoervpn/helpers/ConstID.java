/*
 * Holds int view ids taken from the generated R class, plus one id set to 0.
 */
package com.zalbevo.t1r.whoervpn.helpers;

import com.zalbevo.t1r.whoervpn.R;

public class ConstID {

    public static int MAIN_FRAGMENT_CONTAINER_ID = 0;

    public static int SPEEDTEST_FRAGMENT_CONTAINER_ID = R.id.downloadFrame;

    public static int VPN_FRAGMENT_CONTAINER_ID = R.id.vpnFrame;

    public static int MAIN_ACTIVITY_CONTAINER_ID = R.id.headerFrame;

}
