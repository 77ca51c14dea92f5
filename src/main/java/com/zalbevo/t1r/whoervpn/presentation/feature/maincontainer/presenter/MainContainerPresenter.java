package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.presenter;

import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.MainContainerView;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

/**
 * The main container's pages come from its ViewPager, so this presenter has nothing to navigate.
 */
public final class MainContainerPresenter extends BasePresenterImpl<MainContainerView> {

    @Inject
    public MainContainerPresenter(Router router) {
        super(router);
    }
}
