package com.zalbevo.t1r.whoervpn.presentation.markers;

public interface BackStackListener {
    /**
     * Receives the shown back-stack depth: above 0 the toolbar shows a back arrow.
     */
    void changeToolbarIcon(int backStackEntryCount);
}
