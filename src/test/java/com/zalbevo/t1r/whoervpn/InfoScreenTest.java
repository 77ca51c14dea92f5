/*
 * Points the app's API base URL at a free port with nothing listening and opens the info tab. It
 * checks for the error dialog and the retry block, then starts an ApiServer on that port with
 * fixture data and checks that retry fills the header, the flag and the key-value rows. A second
 * test passes an InfoViewModel straight to the fragment to check which values become the not-found
 * placeholder. The After method stops any server this class started and points the property back
 * at the shared server for later tests.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl.InfoFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.model.info.InfoViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

import apiserver.ApiServer;

/** The info tab: the user's IP information from the API, its failure and retry. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreenTest {

    /**
     * Server started by this class's test; it stays null when none was started.
     */
    private ApiServer ownServer;

    @After
    public void restoreApi() {
        if (ownServer != null) ownServer.stop();
        // Runs after every test, including one that never changed the property.
        System.setProperty("api.base.url", TestHost.server().baseUrl());
    }

    @Test
    public void infoTabShowsTheErrorThenRetryFetchesAndFillsTheScreen() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; closing the socket leaves nothing
        // listening there, so the first fetch cannot connect.
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        TestHost.server();
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        MainActivity activity = TestHost.launch().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Tab index 2 is the info tab.
        TestHost.idle();
        InfoFragment info = TestViews.find(activity, InfoFragment.class);
        View root = info.getView();
        View retryContainer = root.findViewById(R.id.retryContainer);
        TestHost.waitUntil("the retry button", () -> retryContainer.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.msg_internal_error), TestViews.dialogMessage());
        // The IP header stays invisible until data arrives.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.infoIpTitle).getVisibility());

        // The server starts on the same port, so retry reaches it without the URL changing.
        ownServer = ApiServer.start(port, "src/test/resources/apiserver/info-data.json");
        root.findViewById(R.id.retryButton).performClick();
        View ip = root.findViewById(R.id.infoIpTitle);
        TestHost.waitUntil("the IP header", () -> ip.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, retryContainer.getVisibility());
        assertEquals("127.0.0.1", TestViews.text(root, R.id.infoIpTitle));
        assertEquals("Netherlands, Amsterdam", TestViews.text(root, R.id.countryInfo));
        assertEquals(View.VISIBLE, root.findViewById(R.id.countryFlag).getVisibility());
        Map<String, String> rows = rows(root.findViewById(R.id.infoRecyclerView));
        assertEquals("Loopback Networks", rows.get(activity.getString(R.string.ip_info_provider) + ":"));
        assertEquals("Android 15", rows.get(activity.getString(R.string.ip_info_os) + ":"));
        assertEquals("Tor exit node", rows.get(activity.getString(R.string.ip_info_proxy) + ":"));
        assertEquals("Spam list", rows.get(activity.getString(R.string.ip_info_black) + ":"));
        // Only the presence of the host row is checked, not its value.
        assertTrue(rows.containsKey(activity.getString(R.string.ip_info_host) + ":"));
    }

    /** Empty values and exactly "0" show the "not found" placeholder; anything else as given. */
    @Test
    public void emptyOrZeroValuesShowTheNotFoundPlaceholder() {
        MainActivity activity = TestHost.launch().get();
        InfoFragment info = TestViews.find(activity, InfoFragment.class);
        // The tab's own fetch and the speed-test tab's save, each read back by the live query,
        // show first, so neither can overwrite the model set below.
        TestHost.waitUntil("the fetched IP", () -> "127.0.0.1".equals(TestViews.text(info.getView(), R.id.infoIpTitle)));
        // Drains remaining pending work after the wait, before the model below is applied.
        TestHost.settle();
        InfoViewModel model = new InfoViewModel();
        // Values "" and "0" should become the placeholder, while "00", " 0" and ordinary text are
        // kept as given.
        model.setIp("");
        model.setCountry("0");
        model.setCity("Amsterdam");
        model.setIso("NL");
        model.setIsp("00");
        model.setHostname(" 0");
        model.setOs("Android 15");
        model.setAnonymizer("");
        model.setBlacklist("0");
        info.setMyIpModelInfo(model);
        TestHost.idle();

        View root = info.getView();
        String notFound = activity.getString(R.string.entity_not_found);
        // The ip "" shows as the placeholder.
        assertEquals(notFound, TestViews.text(root, R.id.infoIpTitle));
        // The country "0" becomes the placeholder while the city is kept, and the two are joined
        // with ", ".
        assertEquals(notFound + ", Amsterdam", TestViews.text(root, R.id.countryInfo));
        Map<String, String> rows = rows(root.findViewById(R.id.infoRecyclerView));
        // "00" and " 0" are not exactly "0", so they show unchanged.
        assertEquals("00", rows.get(activity.getString(R.string.ip_info_provider) + ":"));
        assertEquals(" 0", rows.get(activity.getString(R.string.ip_info_host) + ":"));
        assertEquals("Android 15", rows.get(activity.getString(R.string.ip_info_os) + ":"));
        assertEquals(notFound, rows.get(activity.getString(R.string.ip_info_proxy) + ":"));
        assertEquals(notFound, rows.get(activity.getString(R.string.ip_info_black) + ":"));
    }

    /** The rows the list shows, key label to value, after a layout pass. */
    private static Map<String, String> rows(RecyclerView list) {
        // Measures and lays out the list at a fixed 1080 by 1920 so it creates child views for its
        // rows; rows beyond that height would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The key text carries a trailing colon, which is why lookups append ":" to the label.
            rows.put(TestViews.text(row, R.id.infoVpnKey), TestViews.text(row, R.id.infoVpnValue));
        }
        return rows;
    }
}
