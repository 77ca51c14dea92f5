/*
 * Drives the speed-test tab to its result page, then opens the server list from that page's third
 * row. It checks the stored order, filtering, drag reordering through the adapter, picking a
 * server, going back without a pick, and the retry block after the hosts table is emptied. The row
 * and text helpers come from SpeedtestScreenTest, while openServerList and rows here read the list
 * through its view holders. State carries from step to step: the dragged order and the pick must
 * both still hold after the list is reopened.
 */
package com.zalbevo.t1r.whoervpn;

import static com.zalbevo.t1r.whoervpn.SpeedtestScreenTest.row;
import static com.zalbevo.t1r.whoervpn.SpeedtestScreenTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.ChooseCountryAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl.ChooseServerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The speed-test server list: saved order, filter, drag, pick, back without a pick, retry. */
@RunWith(RobolectricTestRunner.class)
public class ChooseServerScreenTest {

    /**
     * The three host labels exactly as rows reads them, listed in their stored order.
     */
    private static final String NL = "Netherlands, Amsterdam";
    private static final String DE = "Germany, Frankfurt";
    private static final String US = "United States, New York";

    @Test
    public void choosingAServer() {
        MainActivity activity = TestHost.launch().get();
        RecyclerView meter = SpeedtestScreenTest.openTab(activity);
        SpeedtestScreenTest.runToResultPage(meter, () -> { });
        RecyclerView list = openServerList(activity, meter);
        assertEquals(Arrays.asList(NL, DE, US), rows(list));
        EditText search = fragment(activity).getView().findViewById(R.id.inputCountryField);
        // Filtering ignores case and also matches the city part: "GERM" keeps only Germany, and
        // "york" keeps only New York.
        search.setText("GERM");
        TestHost.idle();
        assertEquals(Arrays.asList(DE), rows(list));
        search.setText("york");
        TestHost.idle();
        assertEquals(Arrays.asList(US), rows(list));
        // Clearing the filter brings back all three rows, which the drag below needs because it
        // works on adapter positions.
        search.setText("");
        TestHost.idle();

        // The user drags New York from the bottom to the top, one row per step.
        ChooseCountryAdapter adapter = (ChooseCountryAdapter) list.getAdapter();
        // With to=1 position 2 moves to 1, and with to=0 position 1 moves to 0: [NL, DE, US]
        // becomes [NL, US, DE] and then [US, NL, DE].
        for (int to = 1; to >= 0; to--) {
            adapter.onItemDragMoving(list.findViewHolderForAdapterPosition(to + 1), list.findViewHolderForAdapterPosition(to));
            TestHost.idle();
        }
        assertEquals(Arrays.asList(US, NL, DE), rows(list));

        // Picking New York: the result page shows it, the earlier figures go, and the ping shows
        // New York's latency once measured.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView picked = SpeedtestScreenTest.openTab(activity);
        // Waits on both the server address in row 2 and the reset download figure in row 1, since
        // the page can fill in over more than one pass.
        TestHost.waitUntil("New York on the result page", () -> "127.0.0.2".equals(text(picked, 2, R.id.serverName))
                && "0.00".equals(text(picked, 1, R.id.downloadSpeed)));
        assertEquals(US, text(picked, 2, R.id.tv_choose_country_button_city_name));
        // parseLong throws unless the ping text is a whole number, so this checks that a latency
        // was measured without fixing its value.
        Long.parseLong(text(picked, 1, R.id.ping));

        // The order is kept; back without a choice keeps New York.
        list = openServerList(activity, picked);
        assertEquals(Arrays.asList(US, NL, DE), rows(list));
        activity.onBackPressed();
        RecyclerView kept = SpeedtestScreenTest.openTab(activity);
        // After back the result page is rebuilt, so this waits for row 2 to exist and carry a name
        // before reading it.
        TestHost.waitUntil("the result page", () -> row(kept, 2) != null && !text(kept, 2, R.id.serverName).isEmpty());
        assertEquals("127.0.0.2", text(kept, 2, R.id.serverName));
        assertEquals(US, text(kept, 2, R.id.tv_choose_country_button_city_name));

        // With no hosts stored the list offers retry, which loads them again.
        VpnSteps.database("DELETE FROM speedtest_host");
        list = openServerList(activity, kept);
        View retry = fragment(activity).getView().findViewById(R.id.retryContainer);
        TestHost.waitUntil("the retry block", () -> retry.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list).size());
        fragment(activity).getView().findViewById(R.id.retryButton).performClick();
        // Copied into an effectively final local so the lambda can capture it, because list is
        // reassigned above.
        RecyclerView reloaded = list;
        TestHost.waitUntil("the reloaded list", () -> rows(reloaded).size() == 3);
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Taps the selector in row 2 of the speed-test list, then waits until either rows appear or
     * the retry block shows. That way it returns in both the loaded and the empty case.
     */
    private static RecyclerView openServerList(MainActivity activity, RecyclerView speedtestList) {
        row(speedtestList, 2).findViewById(R.id.selectCountrySpinner).performClick();
        RecyclerView list = TestViews.screen(activity, ChooseServerFragment.class).getView()
                .findViewById(R.id.countriesRecyclerView);
        TestHost.waitUntil("the server list's rows", () -> !rows(list).isEmpty()
                || fragment(activity).getView().findViewById(R.id.retryContainer).getVisibility() == View.VISIBLE);
        return list;
    }

    private static ChooseServerFragment fragment(MainActivity activity) {
        return TestViews.find(activity, ChooseServerFragment.class);
    }

    /**
     * Reads every adapter position through findViewHolderForAdapterPosition, which returns null
     * for rows that are not laid out; it therefore assumes all rows are on screen.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            names.add(String.valueOf(((TextView) holder.itemView.findViewById(R.id.tv_item_country_list_country_and_city_name)).getText()));
        }
        return names;
    }
}
