/*
 * Runs the passcode activation screen. It checks an entered code through CheckPasscodeUseCase and,
 * on an OK status, replaces the navigation stack with the VPN screen; any other outcome goes to
 * ErrorHandler. The view reports the remember-me and autoconnect choices through setters, which
 * store flags that are read when each check is built. Both the check and logoutIfLoggedIn run as
 * Rx streams: their start disables the UI and shows loading, and their end reverses that, with the
 * UI helpers guarded against a detached view.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.presenter;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnViewParamsEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.CheckPasscodeUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableSingleObserver;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.errors.MessagedException;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.PasscodeActivationView;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class PasscodeActivationPresenter extends BasePresenterFragmentItemImpl<PasscodeActivationView> {

    private static final String TAG = "PasscodeActivationPr#";
    private final CheckPasscodeUseCase checkPasscodeUseCase;
    private final LogoutUseCase logoutUseCase;
    /**
     * These flags are sent with every passcode check. Both start false, and only the setters below
     * change them.
     */
    private boolean mIsEnableRememberMe = false;
    private boolean mIsEnableAutoconnect = false;
    private final UserProfileRepository userProfileRepository;

    @Inject
    public PasscodeActivationPresenter(@LocalNavigation Router router,
                                       ErrorHandler errorHandler,
                                       CheckPasscodeUseCase checkPasscodeUseCase,
                                       LogoutUseCase logoutUseCase,
                                       UserProfileRepository userProfileRepository) {
        super(router, errorHandler);
        this.checkPasscodeUseCase = checkPasscodeUseCase;
        this.logoutUseCase = logoutUseCase;
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    public void onViewAttached(PasscodeActivationView view) {
        super.onViewAttached(view);
        initView();
    }

    private void initView() {
        if (getView() == null) return;
        // Remember-me is always shown as on, while autoconnect follows the stored
        // launch-with-start setting.
        getView().setRememberMe(true);
        getView().setAutoconnect(userProfileRepository.getLaunchWithStart());
    }


    public void goToVpnFragment() {
        getRouter().newRootScreen(Screens.VPN_FRAGMENT, new VpnViewParamsEntity(Const.NOT_LAUNCH_AUTOCONNECT));
    }

    /**
     * Logs the user out if a user is already logged in.
     */
    public void logoutIfLoggedIn() {
        // Does nothing when no user is logged in.
        if (userProfileRepository.isLogin()) {
            logout();
        }
    }

    private void logout() {
        // Schedulers come from RxUtils, and the subscription is added to the inherited disposable.
        // doFinally restores the UI after completion, error or disposal, and onStart locks the UI
        // when the subscription begins.
        logoutUseCase.executeWithResult(new LogoutUseCase.Params())
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .doFinally(() -> {
                    showLoading(false);
                    enableUi(true);
                })
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                        enableUi(false);
                    }
                });
    }


    public void onClickCheckPassCode(String code) {
        // This calls the view without a null check, so it expects a view to be attached. The
        // keyboard is hidden before the request starts.
        getView().hideKeyboard();
        checkPassCode(code);
    }


    public void checkPassCode(String code) {
        // The code is trimmed first, so " A1B2 " is sent as "A1B2", and a null code throws
        // NullPointerException before any request. The remember-me and autoconnect flags are read
        // at this moment.
        checkPasscodeUseCase.executeWithResult(new CheckPasscodeUseCase.Params(code.trim(), mIsEnableRememberMe, mIsEnableAutoconnect))
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .doFinally(() -> {
                    showLoading(false);
                    enableUi(true);
                })
                .subscribe(new SimpleDisposableSingleObserver<CheckPasscodeEntity>() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                        enableUi(false);
                    }

                    @Override
                    public void onSuccess(CheckPasscodeEntity checkPasscodeEntity) {
                        // Any status other than Const.RESPONSE_STATUS_OK counts as a failure, and
                        // the entity's error message is wrapped in MessagedException for
                        // ErrorHandler.
                        if (checkPasscodeEntity.getStatus().equals(Const.RESPONSE_STATUS_OK))
                            goToVpnFragment();
                        else {
                            errorHandler.proceed(new MessagedException(checkPasscodeEntity.getErrorMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the stream itself go to the same ErrorHandler as a non-OK
                        // status.
                        errorHandler.proceed(e);
                    }
                });

    }

    public void setRememberMe(boolean enable) {
        mIsEnableRememberMe = enable;
    }

    public void setAutoconnect(boolean enable) {
        mIsEnableAutoconnect = enable;
    }

    private void showLoading(boolean show) {
        // Both UI helpers return silently when no view is attached, because doFinally may run
        // after the view has detached.
        if (getView() == null) return;
        getView().showLoading(show);
    }

    private void enableUi(boolean enable) {
        if (getView() == null) return;
        getView().enableUi(enable);
    }
}
