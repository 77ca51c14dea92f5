/*
 * Builds the Cicerone navigator for the VPN container, which shows each screen as a fragment in
 * the child fragment manager of the hosting fragment, inside the VPN container view id. Screen
 * keys are turned into fragments in createFragment, where two screens also take typed navigation
 * data. Activity intents are never created, and keys or commands it cannot handle are only logged.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnViewParamsEntity;
import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl.MyPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl.PasscodeActivationFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class VpnContainerNavigator extends SupportAppNavigator {
    private static final String TAG = "VpnContainerNavigator#";

    /**
     * The child fragment manager makes these screens nest inside the container fragment rather
     * than the activity. Call this while the fragment is attached, because it also reads
     * getActivity().
     */
    public static VpnContainerNavigator newInstance(Fragment fragment) {
        return new VpnContainerNavigator(fragment.getActivity(), fragment.getChildFragmentManager());
    }

    private VpnContainerNavigator(FragmentActivity activity, FragmentManager fragmentManager) {
        super(activity, fragmentManager, ConstID.VPN_FRAGMENT_CONTAINER_ID);
    }

    /**
     * Always returns null, so no screen key can open an activity from this container. The key is
     * only logged.
     */
    @Nullable
    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        LogUtils.log(TAG, "VpnContainerNavigator Can't create a screen for passed screenKey " + screenKey);
        return null;
    }

    @Nullable
    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        // A switch on a String throws NullPointerException when screenKey is null, so every
        // navigation command here must carry a key.
        switch (screenKey) {
            case Screens.ASK_PASSCODE_FRAGMENT:
                return new AskPasscodeFragment();
            case Screens.PASSCODE_FRAGMENT:
                return new PasscodeActivationFragment();
            case Screens.CHOOSE_VPN_COUNTRY_FRAGMENT:
                return new ChooseVpnCountryFragment();
            case Screens.SIGNUP_FRAGMENT:
                return new SignUpFragment();
            case Screens.VPN_FRAGMENT:
                // data must be a VpnViewParamsEntity or null. Any other type throws
                // ClassCastException here.
                return VpnFragment.getNewInstance((VpnViewParamsEntity) data);
            case Screens.MY_PASSCODE_FRAGMENT:
                // data must be a SendEmailEntity or null, just as the VPN screen requires its own
                // type above.
                return MyPasscodeFragment.getNewInstance((SendEmailEntity) data);
        }
        // Keys that match no case end up here, so a new screen needs its own case above or it will
        // never appear in this container.
        LogUtils.log(TAG, "VpnContainerNavigator Can't create a screen for passed screenKey " + screenKey);
        return null;
    }

    @Override
    protected void unknownScreen(Command command) {
        // Only BackTo, Forward and Replace carry a screen key here. Any other command type logs an
        // empty key.
        LogUtils.log(TAG, "unknownScreen: " + (command instanceof BackTo ? ((BackTo) command).getScreenKey() :
                command instanceof Forward ? ((Forward) command).getScreenKey() :
                        command instanceof Replace ? ((Replace) command).getScreenKey() : ""));
    }
}
