/*
 * Fragment that hosts the VPN flow. It gives the base container its layout, child container id and
 * tag, and passes the first-screen decision to the presenter. Its locally qualified navigator is
 * registered only between onResume and onPause, so navigation commands reach it only while it is
 * in the foreground.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.presenter.VpnContainerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.VpnContainerView;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;

public final class VpnFragmentContainer extends BaseFragmentContainer<VpnContainerPresenter, VpnContainerView> implements VpnContainerView {
    private static final String TAG = "VpnFragmentContainer#";

    @Inject
    @Override
    public void setNavigator(@LocalNavigation Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void setFirstFragment() {
        getPresenter().setFirstFragment();
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_vpn_container;
    }

    @Override
    protected int fragmentContainerId() {
        return ConstID.VPN_FRAGMENT_CONTAINER_ID;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume(), so the fragment is fully resumed before commands can
        // reach this navigator.
        setCurrentNavigator();
    }

    @Override
    public void onPause() {
        // Removed before super.onPause(), so no command lands on a fragment that is pausing.
        removeCurrentNavigator();
        super.onPause();
    }

    @Override
    public String getContainerTag() {
        return Const.VPN_CONTAINER_TAG;
    }

    @Override
    protected String getRemoteLogName() {
        // null gives this container no remote log name.
        return null;
    }
}
