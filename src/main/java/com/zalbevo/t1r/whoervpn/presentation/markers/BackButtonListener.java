/*
 * Callback for a back press that returns a boolean result to the caller.
 */
package com.zalbevo.t1r.whoervpn.presentation.markers;

public interface BackButtonListener {
    boolean onBackPressed();
}
