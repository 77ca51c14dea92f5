/*
 * Chooses the first screen of the VPN container. A logged-in user with remember-me set goes
 * straight to the VPN screen with the autoconnect launch parameter. Anyone else is logged out and
 * sent to the passcode prompt. All navigation uses the local router passed to the base presenter,
 * and the logout stream is added to the base presenter's disposable container.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.presenter;

import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnViewParamsEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.VpnContainerView;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class VpnContainerPresenter extends BasePresenterImpl<VpnContainerView> {
    private static final String TAG = "VpnContainerPresenter#";

    private final UserProfileRepository userProfileRepository;
    private final LogoutUseCase logoutUseCase;

    @Inject
    public VpnContainerPresenter(@LocalNavigation Router router, UserProfileRepository userProfileRepository, LogoutUseCase logoutUseCase) {
        super(router);

        this.userProfileRepository = userProfileRepository;
        this.logoutUseCase = logoutUseCase;
    }

    /**
     * All three checks must pass to skip logout. Because passcodeValidate returns true, in
     * practice only the login and remember-me flags decide.
     */
    public void setFirstFragment() {
        if (userProfileRepository.isLogin() && userProfileRepository.getRememberMe() && passcodeValidate()) {
            // The passcode is put into the remote log metadata before navigating, so logs from the
            // VPN screen already carry it.
            RemoteLogManager.getInstance().setPasscodeToMetadata(userProfileRepository.getPasscode());
            // newRootScreen replaces the whole container stack, so back does not return to an
            // earlier screen.
            getRouter().newRootScreen(Screens.VPN_FRAGMENT, new VpnViewParamsEntity(Const.LAUNCH_AUTOCONNECT));
        } else {
            logout();
        }
    }

    private void logout() {
        // The stream is added to the presenter's disposable, so its lifetime follows the
        // presenter's. Success and failure both lead to the passcode screen, so a failed logout
        // only adds a log line.
        logoutUseCase.executeWithResult(new LogoutUseCase.Params())
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        gotoLogoutMainScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG, e.getMessage());
                        gotoLogoutMainScreen();
                    }
                });
    }

    private void gotoLogoutMainScreen() {
        // Becomes the new root as well, which clears any VPN screen left in the stack.
        getRouter().newRootScreen(Screens.ASK_PASSCODE_FRAGMENT);
    }

    // The stored passcode is currently always accepted.
    private boolean passcodeValidate() {
        return true;
    }
}
