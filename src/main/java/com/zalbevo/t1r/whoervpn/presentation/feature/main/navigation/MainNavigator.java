/*
 * Turns Cicerone commands into fragment transactions on the main activity's container. Screen keys
 * map to three fragment types in createFragment. Forward commands are handled here and stack the
 * new fragment on top of the current one. Every other command goes to SupportAppNavigator. Keys
 * that don't match are logged rather than thrown.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl.AboutFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl.MainContainerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl.SupportFragment;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class MainNavigator extends SupportAppNavigator {
    private static final String TAG = "MainNavigator#";

    /**
     * The container id and activity are kept so applyCommand can build its own transaction for
     * Forward.
     */
    private int containerId;
    private FragmentActivity activity;

    public static MainNavigator newInstance(FragmentActivity activity) {
        // The container id is a fixed constant, so the activity's layout must hold a view with
        // ConstID.MAIN_ACTIVITY_CONTAINER_ID.
        return new MainNavigator(activity, activity.getSupportFragmentManager(), ConstID.MAIN_ACTIVITY_CONTAINER_ID);
    }

    private MainNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        super(activity, fragmentManager, containerId);
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void applyCommand(Command command) {
        // Forward uses add rather than replace, so the previous fragment stays in the container
        // beneath the new one. The back-stack entry is named with the screen key, so popping
        // returns to the previous fragment.
        if (command instanceof Forward) {
            Forward forward = (Forward) command;

            Fragment fragment = createFragment(forward.getScreenKey(), forward.getTransitionData());

            // An unknown key only logs through unknownScreen and returns before any transaction
            // starts.
            if (fragment == null) {
                unknownScreen(command);
                return;
            }

            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // This is the fragment currently in the container, given to the animation hook. It is
            // null when the container is empty.
            Fragment lastFragment = activity.getSupportFragmentManager().findFragmentById(containerId);
            setupFragmentTransactionAnimation(command, lastFragment, fragment, fragmentTransaction);

            fragmentTransaction
                    .addToBackStack(forward.getScreenKey())
                    .add(containerId, fragment, forward.getScreenKey())
                    .commit();
        } else {
            // Back, BackTo, Replace and the commands produced by newRootScreen use the superclass
            // handling.
            super.applyCommand(command);
        }
    }

    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object transitionData) {
        // No screen key here opens an Activity.
        return null;
    }

    @Override
    protected Fragment createFragment(String screenKey, Object transitionData) {
        // A null screenKey makes this switch throw NullPointerException.
        switch (screenKey) {

            case Screens.ABOUT_SCREEN:
                return new AboutFragment();

            case Screens.SUPPORT_SCREEN:
                return new SupportFragment();

            case Screens.MAIN_CONTAINER_FRAGMENT:
                return new MainContainerFragment();
        }

        // Any key other than the three cases is logged, and null is returned to the caller.
        LogUtils.log(TAG, "MainNavigator Can't create a screen for passed screenKey " + screenKey);
        return null;
    }

    @Override
    protected void unknownScreen(Command command) {
        // This stays empty for commands that carry no screen key, such as Back, so the log shows
        // an empty key.
        String screenKey = "";

        if (command instanceof BackTo) {
            BackTo backToCommand = (BackTo) command;
            screenKey = backToCommand.getScreenKey();
        } else if (command instanceof Forward) {
            Forward forwardCommand = (Forward) command;
            screenKey = forwardCommand.getScreenKey();
        } else if (command instanceof Replace) {
            Replace replaceCommand = (Replace) command;
            screenKey = replaceCommand.getScreenKey();
        }

        LogUtils.log(TAG, "unknownScreen: " + screenKey);
    }
}
