/*
 * Marker view type for the VPN container. It declares no methods for the presenter to call.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view;

public interface VpnContainerView {
}
