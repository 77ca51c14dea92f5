/*
 * Marker type that the info adapter holds its rows as; only the concrete classes decide the
 * layout.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter;

public interface InfoVpnModelBase {
}
