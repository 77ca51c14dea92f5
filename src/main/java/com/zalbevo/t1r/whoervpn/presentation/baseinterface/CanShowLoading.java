/*
 * Contract for views that can show or hide a loading indicator.
 */
package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

public interface CanShowLoading {
    void showLoading(boolean show);
}
