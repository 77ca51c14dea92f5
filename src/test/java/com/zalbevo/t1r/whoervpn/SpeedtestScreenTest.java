package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl.SpeedtestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The speed-test tab as the user drives it: the host it picks, a full run against the local API
 * server's hosts (download about 10 s, upload about 6 s), and a repeat.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedtestScreenTest {

    private static final int METER = 0;
    private static final int SPEEDS = 1;
    private static final int RESULT = 2;
    private static final List<String> HOSTS = Arrays.asList("127.0.0.1|Amsterdam", "localhost|Frankfurt", "127.0.0.2|New York");
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void openingTheTabPicksAHostAndShowsItWithTheUsersIspAndIp() {
        MainActivity activity = TestHost.launch().get();
        RecyclerView list = openTab(activity);

        TestHost.waitUntil("the meter's server", () -> !text(list, METER, R.id.serverName).isEmpty()
                && !text(list, METER, R.id.providerName).isEmpty());
        assertTrue(HOSTS.contains(text(list, METER, R.id.serverName) + "|" + text(list, METER, R.id.cityName)));
        assertEquals("Loopback Networks", text(list, METER, R.id.providerName));
        assertEquals("127.0.0.1", text(list, METER, R.id.ipAddress));
    }

    /** The figures, the needle and the arrows of the running direction follow the reports. */
    @Test
    public void startRunsDownloadThenUploadAndEndsOnTheResultPage() {
        MainActivity activity = TestHost.launch().get();
        RecyclerView list = openTab(activity);
        // With the needle up: the last sample where only the download arrows move, the first where
        // only the upload arrows move; the samples where both move; the sample count.
        int[] seen = new int[4];
        runToResultPage(list, () -> {
            View meter = row(list, METER);
            if (meter == null) return;
            boolean down = animating(meter.findViewById(R.id.twoArrowsAnimatedDownloadIcon));
            boolean up = animating(meter.findViewById(R.id.twoArrowsAnimatedUploadIcon));
            float needle = ReflectionHelpers.getField(meter.findViewById(R.id.pb_speedtest), "speed");
            seen[3]++;
            if (down && !up && needle > 0) seen[0] = seen[3];
            if (up && !down && needle > 0 && seen[1] == 0) seen[1] = seen[3];
            if (up && down) seen[2]++;
        });

        assertTrue("download arrows, then upload arrows: " + seen[0] + ", " + seen[1], 0 < seen[0] && seen[0] < seen[1]);
        assertEquals("both arrow sets at once", 0, seen[2]);
        String server = text(list, RESULT, R.id.serverName);
        String place = text(list, RESULT, R.id.tv_choose_country_button_city_name);
        int host = HOSTS.indexOf(server + "|" + place.substring(place.indexOf(", ") + 2));
        assertTrue(server + " in " + place, host >= 0);
        // The stand-in sends 1250000, 1000000 or 750000 B/s from these hosts and takes half that.
        float expected = (1250000f - 250000f * host) * 8 / 1024 / 1024;
        float download = number(text(list, SPEEDS, R.id.downloadSpeed));
        float upload = number(text(list, SPEEDS, R.id.uploadSpeed));
        assertTrue(server + " download " + download, download > expected * 0.65f && download < expected * 1.2f);
        assertTrue(server + " upload " + upload, upload > expected / 2 * 0.65f && upload < expected / 2 * 1.35f);
        Long.parseLong(text(list, SPEEDS, R.id.ping));
        assertEquals("Loopback Networks", text(list, RESULT, R.id.providerName));
        assertEquals("127.0.0.1", text(list, RESULT, R.id.ipAddress));
        assertEquals(View.VISIBLE, row(list, RESULT).findViewById(R.id.selectCountryFlag).getVisibility());
    }

    @Test
    public void repeatAsksForStorageThenRunsAgain() {
        ActivityController<MainActivity> controller = TestHost.launch();
        MainActivity activity = controller.get();
        RecyclerView list = openTab(activity);
        runToResultPage(list, () -> { });

        // Denied (the system would ask again): the message, and the result page stays.
        row(list, RESULT).findViewById(R.id.repeatTest).performClick();
        answerPermissionRequest(activity, false);
        assertEquals(activity.getString(R.string.permission_some_function_cant_work), TestViews.dialogMessage());
        TestViews.dismissDialog();
        assertNotNull(row(list, RESULT));

        // Granted: the meter comes back and a new download runs.
        row(list, RESULT).findViewById(R.id.repeatTest).performClick();
        answerPermissionRequest(activity, true);
        TestHost.waitUntil("a new download", 30, Duration.ofMillis(20), () -> {
            View meter = row(list, METER);
            return meter != null && animating(meter.findViewById(R.id.twoArrowsAnimatedDownloadIcon))
                    && meter.findViewById(R.id.b_speedtest_start).getVisibility() == View.GONE;
        });
        controller.pause().stop().destroy();
    }

    /**
     * Answers the system's permission screen, which the app opened for both storage permissions;
     * the system would ask again.
     */
    private static void answerPermissionRequest(MainActivity activity, boolean grant) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(
                request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                TestHost.answerPermissions(activity, STORAGE, grant, true));
        TestHost.idle();
    }

    static RecyclerView openTab(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        return TestViews.screen(activity, SpeedtestFragment.class).getView().findViewById(R.id.speedTestRecyclerView);
    }

    /** Waits for the host, presses Start and waits until the result page has replaced the meter. */
    static void runToResultPage(RecyclerView list, Runnable sample) {
        TestHost.waitUntil("the host", () -> !text(list, METER, R.id.serverName).isEmpty());
        row(list, METER).findViewById(R.id.b_speedtest_start).performClick();
        TestHost.waitUntil("the result page", 150, Duration.ofMillis(20), () -> {
            sample.run();
            return row(list, RESULT) != null && row(list, METER) == null;
        });
    }

    /** The text of a view in the list's row of the given type. */
    static String text(RecyclerView list, int rowType, int id) {
        View row = row(list, rowType);
        return row == null ? "" : String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    static View row(RecyclerView list, int rowType) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildViewHolder(child).getItemViewType() == rowType) return child;
        }
        return null;
    }

    private static boolean animating(View arrows) {
        return arrows.getVisibility() == View.VISIBLE && arrows.getAnimation() != null;
    }

    private static float number(String shown) {
        return Float.parseFloat(shown.replace(',', '.'));
    }
}
