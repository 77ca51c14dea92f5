package com.zalbevo.t1r.whoervpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import de.blinkt.openvpn.api.IOpenVPNAPIService;
import de.blinkt.openvpn.api.IOpenVPNStatusCallback;

/** Steps the VPN-screen tests share, each the way a user takes it on the screen. */
final class VpnSteps {

    private VpnSteps() {
    }

    /**
     * From the ask-passcode screen: "I have a passcode", the paid passcode, remember-me as the
     * screen sets it, "start with launch" as given, activate; returns the VPN screen once its
     * configuration fetch has finished.
     */
    static VpnFragment logIn(MainActivity activity, boolean startWithLaunch) {
        View form = PasscodeScreenTest.openActivation(activity).getView();
        ((SwitchButton) form.findViewById(R.id.autoconnect)).setChecked(startWithLaunch);
        PasscodeScreenTest.activate(form, PasscodeScreenTest.PAID);
        return vpnScreen(activity);
    }

    /** The VPN screen once it shows and its configuration fetch has finished. */
    static VpnFragment vpnScreen(FragmentActivity activity) {
        TestViews.screen(activity, VpnFragment.class);
        TestHost.settle();
        return TestViews.find(activity, VpnFragment.class);
    }

    /** Opens the country list from the VPN screen and waits for its rows. */
    static ChooseVpnCountryFragment openChooser(FragmentActivity activity, VpnFragment vpn) {
        vpn.getView().findViewById(R.id.selectCountrySpinner).performClick();
        TestHost.waitUntil("the country list", () -> {
            ChooseVpnCountryFragment chooser = TestViews.find(activity, ChooseVpnCountryFragment.class);
            return chooser != null && list(chooser).getChildCount() > 0;
        });
        return TestViews.find(activity, ChooseVpnCountryFragment.class);
    }

    /** Taps the named country in the list; returns the VPN screen showing it. */
    static VpnFragment chooseCountry(FragmentActivity activity, VpnFragment vpn, String name) {
        return pick(activity, openChooser(activity, vpn), name);
    }

    /** Taps the named country in the open list; returns the VPN screen showing it. */
    static VpnFragment pick(FragmentActivity activity, ChooseVpnCountryFragment chooser, String name) {
        RecyclerView list = list(chooser);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(TestViews.text(row, R.id.tv_item_country_list_country_and_city_name))) {
                row.performClick();
                VpnFragment shown = vpnScreen(activity);
                waitFor("the chosen country", () -> name.equals(TestViews.text(shown.getView(), R.id.tv_choose_country_button_city_name)));
                return shown;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps connect and waits for the connected layout. */
    static void connect(VpnFragment vpn) {
        vpn.getView().findViewById(R.id.connectButton).performClick();
        waitFor("the connected layout", () -> visible(vpn, R.id.disconnectButton));
    }

    /** Long-presses the row at from and drags it over the row at to, as a finger does. */
    static void drag(ChooseVpnCountryFragment chooser, int from, int to) {
        TestHost.idle();
        RecyclerView list = list(chooser);
        View start = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        float x = start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        float endY = to > from ? target.getBottom() - 1 : target.getTop() - 1;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        start.performLongClick();
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x, y + (endY - y) * step / 8, 0));
            // A few frames for the list to lay out the move: a row held at an edge keeps posting
            // scroll frames, so the looper never runs dry while the finger is down.
            for (int task = 0; task < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); task++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, endY, 0));
        TestHost.idle();
    }

    /** The country names the list shows, top to bottom. */
    static String rows(ChooseVpnCountryFragment chooser) {
        TestHost.idle();
        RecyclerView list = list(chooser);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i > 0 ? ", " : "").append(TestViews.text(list.getChildAt(i), R.id.tv_item_country_list_country_and_city_name));
        }
        return names.toString();
    }

    static RecyclerView list(ChooseVpnCountryFragment chooser) {
        return chooser.getView().findViewById(R.id.countriesRecyclerView);
    }

    /** Like TestHost.waitUntil, and lets the main looper's clock run on, for delayed posts. */
    static void waitFor(String what, BooleanSupplier condition) {
        TestHost.waitUntil(what, 20, Duration.ofMillis(50), condition);
    }

    static boolean visible(VpnFragment vpn, int id) {
        return vpn.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs one SQL statement on the app's database, the way another connection would. */
    static void database(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(databasePath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            db.execSQL(sql);
        } finally {
            db.close();
        }
    }

    /** The values of the query's first column, space-separated, read from the app's database. */
    static String query(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(databasePath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder values = new StringBuilder();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.append(values.length() > 0 ? " " : "").append(cursor.getString(0));
            }
        } finally {
            db.close();
        }
        return values.toString();
    }

    private static String databasePath() {
        return RuntimeEnvironment.getApplication().getDatabasePath(Const.DB_NAME).getPath();
    }

    /**
     * Puts a probe between the app and the OpenVPN stand-in for the next binding: it passes every
     * call on, keeps each config the app starts, and can report state words of its own.
     */
    static EngineProbe probeEngine() {
        return TestHost.bindEngine(engine -> new EngineProbe(IOpenVPNAPIService.Stub.asInterface(engine)));
    }

    static final class EngineProbe extends IOpenVPNAPIService.Stub {
        final List<String> configs = new CopyOnWriteArrayList<>();
        /** The engine's own state words, from its state when the probe was put in. */
        final List<String> states = new CopyOnWriteArrayList<>();
        private final List<IOpenVPNStatusCallback> callbacks = new CopyOnWriteArrayList<>();
        private final IOpenVPNAPIService engine;

        EngineProbe(IOpenVPNAPIService engine) {
            this.engine = engine;
            try {
                engine.registerStatusCallback(new IOpenVPNStatusCallback.Stub() {
                    @Override
                    public void newStatus(String uuid, String state, String message, String level) {
                        states.add(state);
                    }
                });
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Intent prepareVPNService() throws RemoteException {
            return engine.prepareVPNService();
        }

        @Override
        public void startVPN(String inlineConfig) throws RemoteException {
            configs.add(inlineConfig);
            engine.startVPN(inlineConfig);
        }

        @Override
        public void disconnect() throws RemoteException {
            engine.disconnect();
        }

        @Override
        public void registerStatusCallback(IOpenVPNStatusCallback callback) throws RemoteException {
            callbacks.add(callback);
            engine.registerStatusCallback(callback);
        }

        /** Reports a state word to the app as the engine does, and lets the screen take it in. */
        void report(String state) throws RemoteException {
            for (IOpenVPNStatusCallback callback : callbacks) {
                callback.newStatus("probe", state, "", "");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
