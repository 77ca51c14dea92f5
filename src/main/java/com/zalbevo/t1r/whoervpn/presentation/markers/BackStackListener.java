package com.zalbevo.t1r.whoervpn.presentation.markers;

public interface BackStackListener {
    /**
     * Receives the icon to show in the toolbar as an int.
     */
    void changeToolbarIcon(int iconRes);
}
