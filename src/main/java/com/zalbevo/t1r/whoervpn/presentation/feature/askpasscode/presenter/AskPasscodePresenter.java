/*
 * Presenter for the ask-passcode screen that only navigates. It moves to either the passcode
 * screen or the sign-up screen through the router, and passes the router and error handler to its
 * base class.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.presenter;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.AskPasscodeView;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class AskPasscodePresenter extends BasePresenterFragmentItemImpl<AskPasscodeView> {

    @Inject
    public AskPasscodePresenter(@LocalNavigation Router router, ErrorHandler errorHandler) {
        super(router, errorHandler);
    }

    public void goToPasscodeFragment() {
        // Cicerone's navigateTo pushes the screen onto the router's stack, so going back returns
        // to this screen.
        getRouter().navigateTo(Screens.PASSCODE_FRAGMENT);
    }

    public void goToSignUpFragment() {
        getRouter().navigateTo(Screens.SIGNUP_FRAGMENT);
    }
}
