/*
 * Declares the callbacks the passcode presenter needs: a copy-confirmation toast, plus error
 * display inherited from CanShowError.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;

public interface MyPasscodeView extends CanShowError {
    void showToast();
}
