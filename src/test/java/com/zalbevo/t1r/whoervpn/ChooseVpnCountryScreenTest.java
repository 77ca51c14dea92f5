/*
 * Logs in through VpnSteps and opens the VPN country chooser. It checks filtering, then a drag
 * that reorders both the list and the ovpn_host_country table, and that this order survives
 * reopening. It also checks that a pick, and a later back without a pick, both leave the chosen
 * country on the VPN screen. A second test empties ovpn_host and checks that the retry block
 * refills the list. countryShown is shared with other tests and waits for the label before reading
 * it.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing the VPN country, from the app's start, logged in with the paid passcode. */
@RunWith(RobolectricTestRunner.class)
public class ChooseVpnCountryScreenTest {

    @Test
    public void listFiltersReordersAndTheChoiceShowsOnTheVpnScreen() {
        MainActivity activity = TestHost.launch().get();
        VpnFragment vpn = VpnSteps.logIn(activity, false);

        ChooseVpnCountryFragment chooser = VpnSteps.openChooser(activity, vpn);
        assertEquals("Netherlands, Germany, United States, Singapore", VpnSteps.rows(chooser));
        ((EditText) chooser.getView().findViewById(R.id.inputCountryField)).setText("an");
        // "an" occurs in Netherlands and Germany but in neither United States nor Singapore.
        assertEquals("Netherlands, Germany", VpnSteps.rows(chooser));
        ((EditText) chooser.getView().findViewById(R.id.inputCountryField)).setText("");
        // Drags row 0 onto row 1, which swaps Netherlands and Germany.
        VpnSteps.drag(chooser, 0, 1);
        assertEquals("Germany, Netherlands, United States, Singapore", VpnSteps.rows(chooser));
        // The new order is written to the database asynchronously, so the test waits on the table
        // itself, whose rows come back as ISO codes in country_order.
        TestHost.waitUntil("the new order stored", () -> VpnSteps.query(
                "SELECT country_iso FROM ovpn_host_country ORDER BY country_order").equals("DE NL US SG"));
        // Back rebuilds the VPN screen, so vpnScreen fetches the new fragment rather than reusing
        // the old reference.
        activity.onBackPressed();
        vpn = VpnSteps.vpnScreen(activity);

        chooser = VpnSteps.openChooser(activity, vpn);
        assertEquals("Germany, Netherlands, United States, Singapore", VpnSteps.rows(chooser));
        vpn = VpnSteps.pick(activity, chooser, "United States");
        // The flag becomes visible only once a country has been chosen.
        assertEquals(View.VISIBLE, vpn.getView().findViewById(R.id.selectCountryFlag).getVisibility());

        // Opening the chooser and leaving with back, without a pick, must keep the earlier choice.
        VpnSteps.openChooser(activity, vpn);
        activity.onBackPressed();
        vpn = VpnSteps.vpnScreen(activity);
        assertEquals("United States", countryShown(vpn));
    }

    @Test
    public void anEmptyListOffersRetryWhichFetchesTheConfigurationAgain() {
        MainActivity activity = TestHost.launch().get();
        VpnFragment vpn = VpnSteps.logIn(activity, false);
        // The hosts are deleted only after login, so the chooser opens against an empty table.
        VpnSteps.database("DELETE FROM ovpn_host");

        vpn.getView().findViewById(R.id.selectCountrySpinner).performClick();
        // The chooser may not be attached yet when polling starts, so each poll looks it up again
        // and treats null as not ready.
        TestHost.waitUntil("the retry block", () -> {
            ChooseVpnCountryFragment chooser = TestViews.find(activity, ChooseVpnCountryFragment.class);
            return chooser != null && chooser.getView().findViewById(R.id.retryContainer).getVisibility() == View.VISIBLE;
        });
        ChooseVpnCountryFragment chooser = TestViews.find(activity, ChooseVpnCountryFragment.class);
        assertEquals("", VpnSteps.rows(chooser));

        chooser.getView().findViewById(R.id.retryButton).performClick();
        // Retry reloads asynchronously; the wait ends once the list has at least one child view.
        TestHost.waitUntil("the list after retry", () -> VpnSteps.list(chooser).getChildCount() > 0);
        assertEquals("Netherlands, Germany, United States, Singapore", VpnSteps.rows(chooser));
        assertEquals(View.GONE, chooser.getView().findViewById(R.id.retryContainer).getVisibility());
    }

    /**
     * Waits for a non-empty label first, since the country text is filled in after the VPN screen
     * appears.
     */
    static String countryShown(VpnFragment vpn) {
        VpnSteps.waitFor("a country on the VPN screen", () -> ((TextView) vpn.getView()
                .findViewById(R.id.tv_choose_country_button_city_name)).length() > 0);
        return TestViews.text(vpn.getView(), R.id.tv_choose_country_button_city_name);
    }
}
