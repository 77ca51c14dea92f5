/*
 * Hosts the speed test screen's child fragments behind a locally scoped navigator and passes pause
 * and resume signals down to the child that is currently shown. Injection supplies the navigator
 * through setNavigator. The presenter chooses the first child when setFirstFragment is called. The
 * base container then uses the layout, container id and tag returned here. Each lifecycle hook
 * runs the base behaviour first, then forwards the call only when the current child implements
 * FragmentLifecycle.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.presenter.SpeedtestContainerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.SpeedtestContainerView;
import com.zalbevo.t1r.whoervpn.presentation.markers.FragmentLifecycle;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;

/**
 * Контейнер фрагментов для локального роутинга
 */

public final class SpeedtestFragmentContainer
        extends BaseFragmentContainer<SpeedtestContainerPresenter, SpeedtestContainerView>
        implements SpeedtestContainerView {

    private static final String TAG = "SpeedtestContainerFrag#";


    @Inject
    @Override
    public void setNavigator(@LocalNavigation Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_speedtest_container;
    }

    /**
     * Returning null gives this container no remote log name of its own.
     */
    @Override
    protected String getRemoteLogName() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Which child appears first is left to the presenter; this view only passes the request on.
     */
    @Override
    public void setFirstFragment() {
        getPresenter().setFirstFragment();
    }

    /**
     * This id must match the container view in fragment_speedtest_container, or the local
     * navigator has nowhere to place child fragments.
     */
    @Override
    protected int fragmentContainerId() {
        return ConstID.SPEEDTEST_FRAGMENT_CONTAINER_ID;
    }

    /**
     * The base class reacts first, then the visible child is told it has resumed. With no child,
     * or a child that does not implement FragmentLifecycle, nothing is forwarded.
     */
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (isFragmentLifecycle(getCurrentFragment()))
            ((FragmentLifecycle) getCurrentFragment()).onResumeFragment();

    }

    /**
     * Same order as resume: the base class first, then the current child if it implements
     * FragmentLifecycle.
     */
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        if (isFragmentLifecycle(getCurrentFragment()))
            ((FragmentLifecycle) getCurrentFragment()).onPauseFragment();
    }

    /**
     * Guards both casts above, so a missing child or one without the interface is skipped instead
     * of throwing ClassCastException.
     */
    private boolean isFragmentLifecycle(Fragment fragment) {
        return fragment != null && (fragment instanceof FragmentLifecycle);
    }

    @Override
    public String getContainerTag() {
        return Const.SPEEDTEST_CONTAINER_TAG;

    }

}
