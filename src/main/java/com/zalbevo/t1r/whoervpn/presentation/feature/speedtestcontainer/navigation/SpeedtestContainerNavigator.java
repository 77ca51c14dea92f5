/*
 * A Cicerone navigator that shows screens in the SPEEDTEST_FRAGMENT_CONTAINER_ID view through a
 * fragment's child fragment manager. createFragment turns the two known screen keys into new
 * fragment instances and logs any other key, returning null for it. createActivityIntent always
 * returns null, so this navigator starts no activities. unknownScreen only logs the key of the
 * command it is given.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl.ChooseServerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl.SpeedtestFragment;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SpeedtestContainerNavigator extends SupportAppNavigator {

    /**
     * Log tag passed to LogUtils.log for both failure messages below.
     */
    private static final String TAG = "Navigators#";

    /**
     * Call this only once the fragment is attached, since getActivity() is null before then. Using
     * the child fragment manager keeps the screens nested inside this fragment.
     */
    public static SpeedtestContainerNavigator newInstance(Fragment fragment) {
        return new SpeedtestContainerNavigator(fragment.getActivity(), fragment.getChildFragmentManager());
    }

    private SpeedtestContainerNavigator(FragmentActivity activity, FragmentManager fm) {
        // Fragment transactions target this container view id inside the fragment's layout.
        super(activity, fm, ConstID.SPEEDTEST_FRAGMENT_CONTAINER_ID);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        // A null screenKey would throw a NullPointerException from the string switch before any
        // case is tried.
        switch (screenKey){
            case Screens.SPEEDTEST_FRAGMENT:
                return new SpeedtestFragment();

            case Screens.CHOOSE_COUNTRY_FRAGMENT:
                return new ChooseServerFragment();

        }
        // An unmatched key such as "x" skips both cases, is logged here, and yields null.
        LogUtils.log(TAG, "SpeedtestContainerNavigator Can't create a screen for passed screenKey " + screenKey);
        return null;
    }

    @Override
    protected void unknownScreen(Command command) {
        // The key stays empty for any command that is not BackTo, Forward or Replace, so such
        // commands log "unknownScreen: ".
        String key = "";
        if (command instanceof BackTo) key = ((BackTo) command).getScreenKey();
        else if (command instanceof Forward) key = ((Forward) command).getScreenKey();
        else if (command instanceof Replace) key = ((Replace) command).getScreenKey();
        LogUtils.log(TAG, "unknownScreen: " + key);
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        return null;
    }
}
