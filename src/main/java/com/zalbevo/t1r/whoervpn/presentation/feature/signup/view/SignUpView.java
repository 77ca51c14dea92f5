/*
 * The sign-up screen's view contract, combining error display, a loading indicator, enabling of
 * the UI and keyboard hiding. SignUpPresenter calls these methods, and SignUpFragment implements
 * them.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.signup.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanEnableUi;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanHideKeyboard;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;

public interface SignUpView extends CanShowError, CanShowLoading, CanEnableUi, CanHideKeyboard {

}
