// Stand-in for Cicerone's string-key API (not served at this version): only the members this app
// calls. Shows screens as fragments in one container of a FragmentManager, each back stack entry
// named by its screen key; a screen key that maps to an activity intent starts that activity.
package ru.terrakok.cicerone.android;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public abstract class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;

    /**
     * Back stack entry names (screen keys), oldest first. Transactions are committed, not run at
     * once, so within one batch of commands this copy is the up-to-date stack.
     */
    protected final LinkedList<String> localStackCopy = new LinkedList<>();

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Runs what earlier batches committed, so the copy starts from the real back stack (the
        // user may also have popped it with the system back button).
        fragmentManager.executePendingTransactions();
        copyStackToLocal();
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    private void copyStackToLocal() {
        localStackCopy.clear();
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            forward((Forward) command);
        } else if (command instanceof Replace) {
            replace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            back();
        }
    }

    private void forward(Forward command) {
        Intent activityIntent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (activityIntent != null) {
            activity.startActivity(activityIntent);
            return;
        }

        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }

        push(command, command.getScreenKey(), fragment);
    }

    /**
     * On the root screen the container's fragment is swapped with no back stack entry; above the
     * root the top entry is popped and the new screen pushed in its place.
     */
    private void replace(Replace command) {
        Intent activityIntent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (activityIntent != null) {
            activity.startActivity(activityIntent);
            activity.finish();
            return;
        }

        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }

        if (!localStackCopy.isEmpty()) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
            push(command, command.getScreenKey(), fragment);
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
            transaction
                    .replace(containerId, fragment, command.getScreenKey())
                    .commit();
        }
    }

    /**
     * Shows the fragment in the container above the current screen, as a back stack entry named
     * by the screen key.
     */
    private void push(Command command, String screenKey, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        transaction
                .replace(containerId, fragment, screenKey)
                .addToBackStack(screenKey)
                .commit();
        localStackCopy.add(screenKey);
    }

    /**
     * A null key, or a key not in the stack, goes back to the root screen.
     */
    private void backTo(BackTo command) {
        String screenKey = command.getScreenKey();
        int index = screenKey == null ? -1 : localStackCopy.lastIndexOf(screenKey);
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStackCopy.clear();
            return;
        }
        // The entry with the key stays; everything above it is popped.
        while (localStackCopy.size() > index + 1) {
            localStackCopy.removeLast();
        }
        fragmentManager.popBackStack(screenKey, 0);
    }

    private void back() {
        if (!localStackCopy.isEmpty()) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        } else {
            exit();
        }
    }

    /**
     * Back on the root screen closes the activity.
     */
    protected void exit() {
        activity.finish();
    }

    /**
     * Returns the intent of an activity screen, or null when the key names a fragment screen.
     */
    protected abstract Intent createActivityIntent(Context context, String screenKey, Object data);

    /**
     * Returns null when the key names no screen; the command then goes to unknownScreen.
     */
    protected abstract Fragment createFragment(String screenKey, Object data);

    protected void unknownScreen(Command command) {
        throw new RuntimeException("Can't create a screen for passed screenKey.");
    }

    /**
     * Hook to set transition animations on the transaction; currentFragment is null when the
     * container is empty. Does nothing by default.
     */
    protected void setupFragmentTransactionAnimation(Command command,
                                                     Fragment currentFragment,
                                                     Fragment nextFragment,
                                                     FragmentTransaction fragmentTransaction) {
    }
}
