/*
 * Drives the VPN screen from the app's start under Robolectric, with each test launching
 * MainActivity through TestHost and logging in through VpnSteps. The tests cover the stored
 * configuration, connecting and disconnecting, the traffic totals and chart, an automatic connect
 * on the next start, and the stop service ending the engine. Traffic is fed in through VpnStatus,
 * and engine states are watched through an EngineProbe. Around every test System.out is swapped
 * for a counting stream, so the tests can check how many IP-info requests the local API server
 * logged.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalbevo.t1r.whoervpn.data.service.VpnStopService;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import de.blinkt.openvpn.core.VpnStatus;

/** The VPN screen's jobs, each from the app's start, logged in with the paid passcode. */
@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {

    /**
     * Bytes in a mebibyte, 1048576; as a long it keeps 3 * MB and the sums below in long
     * arithmetic.
     */
    private static final long MB = 1024 * 1024;

    /** IP-info requests the API server answered, counted from its request log. */
    private final AtomicInteger ipInfoRequests = new AtomicInteger();
    /**
     * The stream in place before the test; the counting stream writes through to it, and
     * restoreOut puts it back.
     */
    private PrintStream out;

    @Before
    public void countIpInfoRequests() {
        out = System.out;
        // Each byte is passed on to the old stream and gathered into a line; on a newline the line
        // is checked and cleared, so a request counts once even when it is written in pieces.
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            // Synchronized because several threads may print at once, and mixed bytes would spoil
            // the shared line buffer.
            @Override
            public synchronized void write(int b) {
                out.write(b);
                if (b != '\n') {
                    // The byte is cast straight to a char, which is enough to match the plain
                    // ASCII prefix below.
                    line.append((char) b);
                    return;
                }
                // The space after the path keeps longer paths that begin with the same text from
                // being counted.
                if (line.toString().startsWith("[api] GET /en/main/api/ip ")) ipInfoRequests.incrementAndGet();
                line.setLength(0);
            }
        }, true));
    }

    @After
    public void restoreOut() {
        // Without this, the next test's setup would take this stream as its out and chain a second
        // counter onto it.
        System.setOut(out);
    }

    @Test
    public void openingTheVpnScreenStoresTheConfigurationAndShowsThePremiumDaysLeft() {
        MainActivity activity = TestHost.launch().get();
        VpnFragment vpn = VpnSteps.logIn(activity, false);

        // The host list is sorted by its text, so the check does not depend on the order the fetch
        // stored the hosts in.
        assertEquals("NL DE US SG", VpnSteps.query("SELECT country_iso FROM ovpn_host_country ORDER BY country_order"));
        assertEquals("127.0.1.1 127.0.1.2 127.0.2.1 127.0.3.1 127.0.3.2 127.0.4.1",
                VpnSteps.query("SELECT host FROM ovpn_host ORDER BY host"));
        assertTrue(VpnSteps.query("SELECT ca FROM ovpn_certs").startsWith("-----BEGIN CERTIFICATE-----"));
        // Integer division rounds down: with 10.6 days' worth of seconds left, the screen must say
        // 10.
        long daysLeft = (PasscodeScreenTest.PAID_EXPIRES - System.currentTimeMillis() / 1000) / 86400;
        assertEquals(daysLeft + " days of premium left", TestViews.text(vpn.getView(), R.id.premiumInfo));
    }

    @Test
    public void connectAsksForACountryThenFollowsTheEngineToTheConnectedLayout() {
        MainActivity activity = TestHost.launch().get();
        VpnSteps.EngineProbe engine = VpnSteps.probeEngine();
        VpnFragment vpn = VpnSteps.logIn(activity, false);

        // Connecting before any country is chosen brings up a message dialog instead of starting
        // the engine.
        vpn.getView().findViewById(R.id.connectButton).performClick();
        VpnSteps.waitFor("the choose-a-country message", () -> TestViews.dialogMessage() != null);
        assertEquals(activity.getString(R.string.vpn_need_select_host), TestViews.dialogMessage());
        TestViews.dismissDialog();

        vpn = VpnSteps.chooseCountry(activity, vpn, "Germany");
        // A final copy of vpn for the lambdas below, since vpn itself was reassigned.
        VpnFragment screen = vpn;
        // Counted just before the tap, so only the refresh that the connection brings is measured.
        int ipInfoBefore = ipInfoRequests.get();
        screen.getView().findViewById(R.id.connectButton).performClick();
        // stepUntil runs one looper task at a time, so the progress bar is seen before the
        // connected state hides it.
        stepUntil("the progress", () -> VpnSteps.visible(screen, R.id.progressBar));
        VpnSteps.waitFor("the connected layout", () -> VpnSteps.visible(screen, R.id.disconnectButton));

        // A single start means the earlier tap without a country never reached the engine; the
        // config begins with Germany's only host and its port.
        assertEquals(1, engine.configs.size());
        assertTrue(engine.configs.get(0).startsWith("remote 127.0.2.1\nport 1194\nremote-random\n"));
        assertFalse(VpnSteps.visible(screen, R.id.progressBar));
        assertEquals(View.GONE, screen.getView().findViewById(R.id.connectButton).getVisibility());
        assertTrue(screen.getView().findViewById(R.id.disconnectButton).isEnabled());
        assertEquals("Germany", TestViews.text(screen.getView(), R.id.selectedCountryName));
        assertTrue(VpnSteps.visible(screen, R.id.selectedCountryFlag));
        assertTrue(VpnSteps.visible(screen, R.id.speedInfoContainer));
        assertTrue(VpnSteps.visible(screen, R.id.trafficChart));
        // The test waits for the count to rise and then asserts exactly one more, so a second
        // IP-info request made by then fails it.
        VpnSteps.waitFor("the IP-info refresh", () -> ipInfoRequests.get() > ipInfoBefore);
        assertEquals(ipInfoBefore + 1, ipInfoRequests.get());
    }

    @Test
    public void trafficShowsTheTotalsInMbAndMovesTheChart() {
        MainActivity activity = TestHost.launch().get();
        VpnFragment vpn = VpnSteps.chooseCountry(activity, VpnSteps.logIn(activity, false), "Netherlands");
        VpnSteps.connect(vpn);
        LineChart chart = vpn.getView().findViewById(R.id.trafficChart);

        // Two counts a step apart: the screen shows the second call's totals, 3.00 MB down and
        // 1.25 MB up, and the chart plots the step, a quarter MB each way.
        VpnStatus.updateByteCount(3 * MB - MB / 4, MB);
        VpnStatus.updateByteCount(3 * MB, MB + MB / 4);
        VpnSteps.waitFor("the totals", () -> "3.00".equals(TestViews.text(vpn.getView(), R.id.downloadSpeed)));

        assertEquals("1.25", TestViews.text(vpn.getView(), R.id.uploadSpeed));
        assertEquals("MB", TestViews.text(vpn.getView(), R.id.downloadMeasure));
        // The whole data set is searched, so the test does not depend on where the chart puts the
        // newest point.
        ILineDataSet points = chart.getData().getDataSetByIndex(0);
        boolean lastCountPlotted = false;
        for (int i = 0; i < points.getEntryCount(); i++) {
            lastCountPlotted |= points.getEntryForIndex(i).getY() == 0.5f; // 0.25 MB in and 0.25 MB out
        }
        assertTrue(lastCountPlotted);
    }

    @Test
    public void disconnectReturnsToTheDisconnectedLayout() {
        MainActivity activity = TestHost.launch().get();
        VpnFragment vpn = VpnSteps.chooseCountry(activity, VpnSteps.logIn(activity, false), "Singapore");
        VpnSteps.connect(vpn);

        vpn.getView().findViewById(R.id.disconnectButton).performClick();
        // The connect button showing again marks the end of the disconnect; the checks after it
        // confirm that the connected-only views are gone and the country picker is back.
        VpnSteps.waitFor("the disconnected layout", () -> VpnSteps.visible(vpn, R.id.connectButton));

        assertFalse(VpnSteps.visible(vpn, R.id.disconnectButton));
        assertFalse(VpnSteps.visible(vpn, R.id.speedInfoContainer));
        assertFalse(VpnSteps.visible(vpn, R.id.selectedCountryContainer));
        assertTrue(VpnSteps.visible(vpn, R.id.selectCountrySpinner));
        assertTrue(vpn.getView().findViewById(R.id.connectButton).isEnabled());
        assertFalse(VpnSteps.visible(vpn, R.id.progressBar));
    }

    @Test
    public void withRememberMeAndStartWithLaunchTheNextStartConnectsByItself() {
        ActivityController<MainActivity> first = TestHost.launch();
        // logIn with true turns on start with launch, and the chosen country is stored before the
        // first activity is shut down.
        VpnSteps.chooseCountry(first.get(), VpnSteps.logIn(first.get(), true), "United States");
        first.pause().stop().destroy();

        // The second start has no connect tap, so the connected layout and the US name must come
        // from the stored settings alone.
        MainActivity next = TestHost.launch().get();
        VpnFragment vpn = VpnSteps.vpnScreen(next);
        VpnSteps.waitFor("the connected layout", () -> VpnSteps.visible(vpn, R.id.disconnectButton));
        assertEquals("United States", TestViews.text(vpn.getView(), R.id.selectedCountryName));
    }

    @Test
    public void vpnStopServiceStopsTheVpnWhenTheTaskIsRemovedOrTheActivityUnbindsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent stopIntent = new Intent(app, VpnStopService.class);
        // The stop service is built by hand and registered for its intent, so the app's
        // bindService gets this binder; this is done before launch.
        ServiceController<VpnStopService> stopService = Robolectric.buildService(VpnStopService.class, stopIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(stopIntent,
                new ComponentName(app, VpnStopService.class), stopService.get().onBind(stopIntent));
        ActivityController<MainActivity> controller = TestHost.launch();
        VpnSteps.EngineProbe engine = VpnSteps.probeEngine();
        VpnFragment vpn = VpnSteps.chooseCountry(controller.get(), VpnSteps.logIn(controller.get(), false), "Germany");
        VpnSteps.connect(vpn);

        // Removing the task must disconnect the running VPN, which shows as the connect button
        // coming back.
        stopService.get().onTaskRemoved(new Intent(app, MainActivity.class));
        VpnSteps.waitFor("the disconnected layout", () -> VpnSteps.visible(vpn, R.id.connectButton));

        // Connected again so the shutdown below has a live VPN to stop.
        VpnSteps.connect(vpn);
        // Cleared so that the list below holds only what the shutdown and the unbinding produce.
        engine.states.clear();
        // A copy taken before destroy; each of these connections must be among the unbound ones
        // afterwards.
        List<ServiceConnection> bound = new ArrayList<>(shadowOf(app).getBoundServiceConnections());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().containsAll(bound));
        // Once the stop service is unbound as well, the engine must report exactly EXITING and
        // then NOPROCESS since the clear.
        stopService.unbind();
        VpnSteps.waitFor("the engine to stop", () -> engine.states.contains("NOPROCESS"));
        assertEquals("[EXITING, NOPROCESS]", engine.states.toString());
    }

    /** Runs the main looper one message at a time until the condition holds, to see passing states. */
    private static void stepUntil(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A 20-second limit in wall time, since the background threads do real work meanwhile.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // An idle looper means the next step waits on another thread, so the loop sleeps
            // briefly instead of spinning.
            if (looper.isIdle()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                // Exactly one task, so the condition is checked between every two messages.
                looper.runOneTask();
            }
        }
    }
}
