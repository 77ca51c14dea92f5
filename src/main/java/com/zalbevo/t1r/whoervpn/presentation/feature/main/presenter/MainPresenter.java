/*
 * Presenter for the main activity. It fills the drawer from UserProfileRepository each time a view
 * attaches and after logout. It routes to the main container, About and Support screens through
 * the Cicerone Router. Drawer toggles are written straight to the repository. Logout runs
 * asynchronously, and on completion it refreshes the drawer and resets navigation.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.presenter;

import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.MainView;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class MainPresenter extends BasePresenterImpl<MainView> {
    private static final String TAG = "MainPresenter#";

    private final LogoutUseCase logoutUseCase;
    private final UserProfileRepository userProfileRepository;

    @Inject
    public MainPresenter(Router router, LogoutUseCase logoutUseCase, UserProfileRepository userProfileRepository) {
        super(router);
        this.logoutUseCase = logoutUseCase;
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    public void onViewAttached(MainView view) {
        super.onViewAttached(view);
        // The drawer is rebuilt on each attach, so it shows repository values that changed while
        // detached.
        initDrawerView();
    }

    /**
     * newRootScreen clears the navigation chain and shows the main container as the only screen.
     */
    public void setFirstFragment() {
        getRouter()
                .newRootScreen(Screens.MAIN_CONTAINER_FRAGMENT);
    }

    public void startAboutScreen() {
        getRouter().navigateTo(Screens.ABOUT_SCREEN);
    }

    public void startSupportScreen() {
        getRouter().navigateTo(Screens.SUPPORT_SCREEN);
    }

    /**
     * The subscription is added to the base presenter's disposable so it can be cleared with the
     * presenter. On error only the message is logged, and both the drawer and the screen stay
     * unchanged.
     */
    public void logout() {
        logoutUseCase.executeWithResult(new LogoutUseCase.Params())
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        initDrawerView();
                        getRouter().newRootScreen(Screens.MAIN_CONTAINER_FRAGMENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG, e.getMessage());
                    }
                });
    }

    public void initDrawerView() {
        // Without an attached view there is nothing to fill, for example when logout completes
        // after detach.
        if (getView() == null) {
            return;
        }

        getView().setLaunchWithStart(userProfileRepository.getLaunchWithStart());
        getView().setZipTraffic(userProfileRepository.getZipTraffic());
        // The plan string is parsed as a day count. For example, "30" gives 30, while a null or
        // non-numeric plan such as "pro" logs and gives 0.
        long planDays = convertPlan(userProfileRepository.getUserPlan());
        getView().setExpires(userProfileRepository.getUserExpires(), planDays);
        getView().showsDependLogin(userProfileRepository.isLogin());
    }

    private long convertPlan(String userPlan) {
        try {
            return Long.parseLong(userPlan);
        } catch (NumberFormatException e) {
            LogUtils.log(TAG, e.getLocalizedMessage());
            return 0;
        }
    }

    /**
     * These setters only persist the value and do not refresh the drawer.
     */
    public void setLaunchWithStart(boolean launchWithStart) {
        userProfileRepository.setLaunchWithStart(launchWithStart);
    }

    public void setZipTraffic(boolean zipTraffic) {
        userProfileRepository.setZipTraffic(zipTraffic);
    }
}
