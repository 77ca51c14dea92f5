package com.zalbevo.t1r.whoervpn;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads what the info, drawer and support screens show, for the job tests. */
final class JobScreens {

    private JobScreens() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the dialog on screen, or null when none is showing. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void dismissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) dialog.dismiss();
        TestHost.idle();
    }

    /** The rows a list of key/value items shows, key label to value, after a layout pass. */
    static Map<String, String> rows(RecyclerView list, int keyId, int valueId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(text(row, keyId), text(row, valueId));
        }
        return rows;
    }

    /** The toolbar's navigation button: the drawer icon or the back arrow. */
    static View toolbarNavigation(android.app.Activity activity) {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button in the toolbar");
    }

    /** Runs the drawer's slide to its end, frame by frame, as the display would. */
    static void settle(androidx.drawerlayout.widget.DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                    .idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        TestHost.idle();
    }

    /** Opens the drawer with the toolbar's drawer icon and taps one of its entries. */
    static void openFromDrawer(android.app.Activity activity, int entryId) {
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        toolbarNavigation(activity).performClick();
        settle(drawer);
        activity.findViewById(entryId).performClick();
        TestHost.idle();
        settle(drawer);
    }
}
