package com.zalbevo.t1r.whoervpn.presentation.feature.about.presenter;

import com.zalbevo.t1r.whoervpn.presentation.base.BasePresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.AboutView;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

/**
 * The about screen only shows static text, so this presenter adds nothing to the base one.
 */
public final class AboutPresenter extends BasePresenterImpl<AboutView> {

    @Inject
    public AboutPresenter(Router router) {
        super(router);
    }
}
