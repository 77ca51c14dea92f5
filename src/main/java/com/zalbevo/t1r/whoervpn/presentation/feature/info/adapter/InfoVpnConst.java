/*
 * Holds the view-type ids shared by the info adapter and its delegate.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter;

public class InfoVpnConst {
    /**
     * Returned for a model that matches neither known class; no layout is registered for it.
     */
    public static final int NO_MODEL = -1;
    public static final int INFO_VPN_MODEL_SIMPLE = 0;
    public static final int INFO_VPN_MODEL_DNS = 1;
}
