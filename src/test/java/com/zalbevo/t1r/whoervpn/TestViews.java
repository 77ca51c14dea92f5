package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Looks up the app's fragments and views the way a user finds them on the screen. */
public final class TestViews {

    private TestViews() {
    }

    /** The first resumed fragment of the given type, searched through nested fragment managers. */
    @SuppressWarnings("unchecked")
    public static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return (T) fragment;
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    static <T> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** The screen of the given type, once it shows. */
    static <T> T screen(FragmentActivity activity, Class<T> type) {
        TestHost.waitUntil(type.getSimpleName(), () -> find(activity, type) != null);
        return find(activity, type);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the dialog on screen, or null when none is showing. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    /** Waits for a dialog, checks its title, closes it and returns its message. */
    static String dialogMessage(Context context, int title) {
        TestHost.waitUntil("a dialog", () -> dialogMessage() != null);
        assertEquals(context.getString(title),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        String message = dialogMessage();
        dismissDialog();
        return message;
    }

    static void dismissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) dialog.dismiss();
        TestHost.idle();
    }

    /** The toolbar's navigation button: the drawer icon or the back arrow. */
    static View toolbarNavigation(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button in the toolbar");
    }

    /**
     * Runs the drawer's slide to its end, frame by frame: Robolectric draws no frames, and the
     * drawer slides only as they are drawn.
     */
    static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        TestHost.idle();
    }

    /** Opens the drawer with the toolbar's drawer icon. */
    static DrawerLayout openDrawer(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        toolbarNavigation(activity).performClick();
        settle(drawer);
        return drawer;
    }

    /** Opens the drawer and taps one of its entries. */
    static void openFromDrawer(Activity activity, int entryId) {
        DrawerLayout drawer = openDrawer(activity);
        activity.findViewById(entryId).performClick();
        TestHost.idle();
        settle(drawer);
    }
}
