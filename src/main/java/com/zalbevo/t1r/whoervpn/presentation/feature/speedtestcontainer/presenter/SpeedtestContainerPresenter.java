package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.presenter;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.SpeedtestContainerView;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class SpeedtestContainerPresenter extends BasePresenterImpl<SpeedtestContainerView> {

    @Inject
    public SpeedtestContainerPresenter(@LocalNavigation Router router) {
        super(router);
    }

    /**
     * Opens the speed test as the container's root screen. newRootScreen clears the stack, so back
     * never returns to an earlier screen.
     */
    public void setFirstFragment() {
        getRouter().newRootScreen(Screens.SPEEDTEST_FRAGMENT);
    }
}
