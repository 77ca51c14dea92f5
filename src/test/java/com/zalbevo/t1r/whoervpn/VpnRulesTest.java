/*
 * Each test checks one thing the VPN screen relies on. The first runs the two mappers on a parsed
 * provider response, with no app, and compares the OpenVPN config text and the country order
 * values. The second launches MainActivity through TestHost and logs in through VpnSteps. It then
 * feeds state words through an EngineProbe and reads the screen back through after. The third
 * drags a country row, polls the database for the new order, and then starts a second activity to
 * check that the order is still there.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.Gson;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnConfigMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnDbMapper;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNConfigNWModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OpenVPNCountryDbModel;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbHostModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The rules the VPN screen rests on: the OpenVPN config text, state words, country order. */
@RunWith(RobolectricTestRunner.class)
public class VpnRulesTest {

    /**
     * A response as the provider sends it, through the mappers that store it and the one that
     * builds the config for one country: that country's hosts, the first host's port, the
     * options from the last "remote-random" on, then the four blocks.
     */
    @Test
    public void theConfigTextForACountry() {
        // Gson parses the JSON into the network model, and the escaped newlines become real ones,
        // so "CA1\nCA2" is a two-line block and options holds five lines.
        OpenVPNConfigNWModel response = new Gson().fromJson("{\"status\":\"OK\","
                + "\"servers\":{\"DE\":{\"country_name\":\"Germany\",\"hosts\":[{\"host\":\"d1\",\"port\":\"1194\"}]},"
                + "\"US\":{\"country_name\":\"United States\",\"hosts\":[{\"host\":\"u1\",\"port\":\"443\"},"
                + "{\"host\":\"u2\",\"port\":\"1194\"}]}},"
                + "\"certs\":{\"ca\":\"CA1\\nCA2\",\"cert\":\"C\",\"key\":\"K\",\"tls_auth\":\"T1\\nT2\"},"
                + "\"options\":\"client\\nremote-random\\ndev tun\\nremote-random\\nnobind\\n\"}",
                OpenVPNConfigNWModel.class);
        OvpnDbMapper dbMapper = new OvpnDbMapper();
        // Only the US hosts reach the config mapper, so the expected text holds u1 and u2 but not
        // d1.
        List<OvpnDbHostModel> us = new ArrayList<>();
        for (OvpnDbHostModel host : dbMapper.mapHosts(response.getServers())) {
            if (host.getCountryIso().equals("US")) us.add(host);
        }

        // mapCert carries the options along with the certs, and map joins them with the chosen
        // hosts into one text.
        String config = new OvpnConfigMapper().map(us, dbMapper.mapCert(response.getCerts(), response.getOptions()));

        // Traced: a remote line each for u1 and u2, then port 443 from u1 even though u2 uses
        // 1194, then the options cut at the second remote-random, so client, the first
        // remote-random and dev tun are dropped; each cert block sits between its tag lines.
        assertEquals("remote u1\nremote u2\nport 443\nremote-random\nnobind\n"
                + "<ca>\nCA1\nCA2\n</ca>\n<cert>\nC\n</cert>\n<key>\nK\n</key>\n<tls-auth>\nT1\nT2\n</tls-auth>\n", config);
        // Each country's iso code followed by its order value; DE gets 0 and US 1, the order they
        // have in the response.
        List<String> order = new ArrayList<>();
        for (OpenVPNCountryDbModel country : dbMapper.mapCountries(response.getServers())) {
            order.add(country.getCountryIso() + country.getCountryOrder());
        }
        assertEquals("[DE0, US1]", order.toString());
    }

    /** Each state word the engine reports, as the VPN screen shows it. */
    @Test
    public void theScreenFollowsEachStateWord() throws Exception {
        MainActivity activity = TestHost.launch().get();
        VpnSteps.EngineProbe engine = VpnSteps.probeEngine();
        VpnFragment vpn = VpnSteps.logIn(activity, false);
        // The layout of an idle, disconnected screen, which several state words below must bring
        // back.
        String disconnected = "idle, disconnected layout, connect on, disconnect on";

        assertEquals(disconnected, after(engine, vpn, "NONETWORK")); // straight after NOPROCESS: ignored
        for (String connecting : new String[]{"WAIT", "AUTH", "GET_CONFIG", "VPN_GENERATE_CONFIG", "ASSIGN_IP"}) {
            assertEquals(connecting, "progress, disconnected layout, connect off, disconnect off",
                    after(engine, vpn, connecting));
        }
        // Once connected, the connect button stays off and only disconnect is on.
        assertEquals("idle, connected layout, connect off, disconnect on", after(engine, vpn, "CONNECTED"));
        assertEquals("progress, connected layout, connect off, disconnect on", after(engine, vpn, "NONETWORK"));
        assertEquals("progress, disconnected layout, connect off, disconnect off", after(engine, vpn, "RECONNECTING"));
        assertEquals("progress, disconnected layout, connect on, disconnect on", after(engine, vpn, "TCP_CONNECT"));
        assertEquals("progress, disconnected layout, connect off, disconnect off", after(engine, vpn, "CONNECTRETRY"));
        assertEquals(disconnected, after(engine, vpn, "EXITING"));
        // Connects again so the last check starts from the connected layout rather than the one
        // EXITING left.
        after(engine, vpn, "CONNECTED");
        assertEquals(disconnected, after(engine, vpn, "NOPROCESS"));
    }

    /**
     * A row dragged up over several others takes its place and the rows it passed move down; the
     * order is stored, and the next start, which fetches the configuration again, keeps it.
     */
    @Test
    public void theUsersCountryOrderOutlivesTheNextFetch() {
        // The first activity is kept as a controller so it can be shut down before the second
        // launch.
        ActivityController<MainActivity> first = TestHost.launch();
        VpnFragment vpn = VpnSteps.logIn(first.get(), false);
        ChooseVpnCountryFragment chooser = VpnSteps.openChooser(first.get(), vpn);

        // Row 3 is Singapore in the stored order NL DE US SG; it is dragged over row 0, and the
        // three rows it passes each move down one place.
        VpnSteps.drag(chooser, 3, 0);
        assertEquals("Singapore, Netherlands, Germany, United States", VpnSteps.rows(chooser));
        // The order is stored off the main thread, so the database is polled until the order
        // values read SG NL DE US.
        TestHost.waitUntil("the new order stored", () -> VpnSteps.query(
                "SELECT country_iso FROM ovpn_host_country ORDER BY country_order").equals("SG NL DE US"));
        first.pause().stop().destroy();

        // The second launch goes to the VPN screen without a login, and its fresh fetch must leave
        // the stored order as it is.
        MainActivity next = TestHost.launch().get();
        chooser = VpnSteps.openChooser(next, VpnSteps.vpnScreen(next));
        assertEquals("Singapore, Netherlands, Germany, United States", VpnSteps.rows(chooser));
    }

    /**
     * Reports the state through the probe, then reads the screen as four words: whether the
     * progress bar shows, which layout shows (judged by the disconnect button's visibility), and
     * whether each button is enabled.
     */
    private static String after(VpnSteps.EngineProbe engine, VpnFragment vpn, String state) throws Exception {
        engine.report(state);
        View view = vpn.getView();
        return (VpnSteps.visible(vpn, R.id.progressBar) ? "progress" : "idle")
                + (VpnSteps.visible(vpn, R.id.disconnectButton) ? ", connected layout" : ", disconnected layout")
                + (view.findViewById(R.id.connectButton).isEnabled() ? ", connect on" : ", connect off")
                + (view.findViewById(R.id.disconnectButton).isEnabled() ? ", disconnect on" : ", disconnect off");
    }
}
