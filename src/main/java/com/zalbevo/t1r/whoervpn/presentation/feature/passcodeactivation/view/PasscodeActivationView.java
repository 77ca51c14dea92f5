/*
 * Contract the presenter uses to drive the passcode screen: beyond error, loading, message, UI
 * enabling and keyboard hiding, it sets both switches and the passcode text and triggers
 * navigation to the VPN screen.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanEnableUi;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanHideKeyboard;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowMessage;

public interface PasscodeActivationView extends CanShowError, CanShowLoading, CanShowMessage, CanEnableUi, CanHideKeyboard {

    void setRememberMe(boolean selected);

    void setAutoconnect(boolean selected);

    void goToVpnFragment();

    void setPasscode(String pascode);

}
