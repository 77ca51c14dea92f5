/*
 * Contract for views that can show a plain text message to the user.
 */
package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

public interface CanShowMessage {
    void showMessage(String message);
}
