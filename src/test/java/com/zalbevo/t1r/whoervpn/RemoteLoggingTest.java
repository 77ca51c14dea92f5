/*
 * Drives the main screen through a tab change and a visit to About from the drawer, then reads
 * back the JSON lines logged under the remote-log tag and checks that each screen open, close and
 * click produced an event, along with the launch event. It also checks that AppCenter is
 * configured and the activity is still running. The events helper turns each log line into one
 * short string, so the checks are plain list lookups.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.microsoft.appcenter.AppCenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Screen and click events reach the remote log; AppCenter starts with the app. */
@RunWith(RobolectricTestRunner.class)
public class RemoteLoggingTest {

    @Test
    public void screensAndClicksReachTheRemoteLogAndAppCenterStarts() throws Exception {
        MainActivity activity = TestHost.launch().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Opening About from the drawer is expected to log the menu opening, the About click and
        // the About screen.
        TestViews.openFromDrawer(activity, R.id.navAbout);
        // The toolbar's navigation button leaves About, which should log its close.
        TestViews.toolbarNavigation(activity).performClick();
        // Runs pending main-looper work so the close events are logged before the log is read.
        TestHost.idle();

        List<String> events = events();
        assertTrue(events.toString(), events.contains("app_launched"));
        assertTrue(events.toString(), events.contains("open screen sign_fork"));
        assertTrue(events.toString(), events.contains("click tab information"));
        assertTrue(events.toString(), events.contains("open screen menu"));
        assertTrue(events.toString(), events.contains("click button about"));
        assertTrue(events.toString(), events.contains("open screen about"));
        assertTrue(events.toString(), events.contains("close screen about"));
        // indexOf gives -1 for a missing entry, so a missing menu close also fails this order
        // check.
        assertTrue(events.toString(), events.indexOf("close screen menu") > events.indexOf("open screen menu"));

        assertTrue(AppCenter.isConfigured());
        assertFalse(activity.isFinishing());
    }

    /** The Logsene events, each as "type kind name", or the launch event's name; messages left out. */
    private static List<String> events() throws Exception {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logsene")) {
            // Each message under the tag is parsed as JSON; one that is not JSON makes the test
            // throw.
            JSONObject line = new JSONObject(item.msg);
            // Lines with neither a type nor an event field are skipped.
            if (!line.has("type") && !line.has("event")) continue;
            // An event field wins; otherwise type, kind and name are joined with spaces, so open,
            // screen and about give "open screen about".
            events.add(line.has("event") ? line.getString("event")
                    : line.getString("type") + " " + line.getString("kind") + " " + line.getString("name"));
        }
        return events;
    }
}
