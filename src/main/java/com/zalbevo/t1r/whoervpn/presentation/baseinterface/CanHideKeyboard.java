/*
 * Contract for views that can hide the on-screen keyboard on request.
 */
package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

public interface CanHideKeyboard {
    void hideKeyboard();
}
