/*
 * Hosts the main screen: a toolbar, a navigation drawer with premium status, two settings switches
 * and a logout button, and a fragment container whose content the presenter chooses. viewCreated
 * binds the views, starts and binds VpnStopService, wires the drawer toggle and asks the presenter
 * for the first fragment. User actions are logged and then forwarded to the presenter, and the
 * presenter pushes state back through the MainView methods. changeToolbarIcon switches the toolbar
 * between a drawer toggle and a back arrow. Back presses and activity results go to the fragment
 * in the container first.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.data.logging.ScreenLogEventsHelper;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.data.service.VpnStopService;
import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.presenter.MainPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.MainView;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackButtonListener;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackStackListener;
import com.zalbevo.t1r.whoervpn.tls.TLSSupport;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.TimeUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * The activity is its own MainView, so the presenter's calls land on the methods below;
 * changeToolbarIcon is the BackStackListener callback.
 */
public final class MainActivity extends BaseActivity<MainPresenter, MainView> implements MainView, HasAndroidInjector, BackStackListener {
    private static final String TAG = "MainActivity#";

    /**
     * Set by MainActivity_MembersInjector and returned from androidInjector, so fragments attached
     * here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.premiumInfo)
    TextView premiumInfo;
    @BindView(R.id.logoutButton)
    View logoutButton;
    @BindView(R.id.progressBarPremium)
    ProgressBar progressBarPremium;
    @BindView(R.id.startWithLaunchSwitch)
    SwitchButton startWithLaunchSwitch;
    @BindView(R.id.compressTrafficSwitch)
    SwitchButton compressTrafficSwitch;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Remote logging is set up and the launch event is sent before super.onCreate, so the
        // logger is ready before the base class's creation work runs.
        RemoteLogManager.getInstance().setup(getApplication());
        RemoteLogManager.getInstance().sendAppLaunchedEvent();

        super.onCreate(savedInstanceState);

        // Only API 19 exactly gets the TLS 1.2 configuration; every other version skips it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            TLSSupport.configureToUseTLS12OnKitKat(this);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Its callbacks ignore the binder. The instance is kept so that onDestroy can pass the same
     * object to unbindService.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    private void initDI() {

        // The service is both started and bound. Starting it lets it keep running after this
        // activity unbinds in onDestroy, while binding ties it to the activity's lifetime.
        Intent service = new Intent(this, VpnStopService.class);
        startService(service);
        bindService(new Intent(this, VpnStopService.class), connection, BIND_AUTO_CREATE);

    }

    private void initUI() {
        // The toolbar is installed as the action bar before setUpActionBar, so the bar that method
        // configures is this toolbar.
        setSupportActionBar(toolbar);

        setUpActionBar();

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                KeyboardUtils.hideKeyboard(MainActivity.this);
                // The drawer content is refreshed each time the drawer opens, not once at
                // creation.
                getPresenter().initDrawerView();

                ScreenLogEventsHelper.sendDrawerOpened();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                ScreenLogEventsHelper.sendDrawerClosed();
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // Starts in drawer mode; this also turns display-home-as-up back off after setUpActionBar
        // enabled it.
        changeToolbarIcon(0);
    }

    private void setUpActionBar() {
        // Show menu icon
        final ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void changeToolbarIcon(int backStackEntryCount) {
        // Any positive count means back-arrow mode with the drawer locked closed; zero or negative
        // means drawer mode. Reads drawerToggle, so it must not run before initUI.
        if (backStackEntryCount > 0) {
            // Each call replaces the navigation click listener, so the toolbar button follows the
            // latest mode.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.syncState();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            toolbar.setNavigationOnClickListener(view -> openDrawer());
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.syncState();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Toggles rather than only opening: a drawer already open at the start edge is closed.
     */
    private void openDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void viewCreated() {
        // Binding comes first because initUI dereferences toolbar and drawerLayout. The first
        // fragment is requested last, after the toolbar and drawer toggle exist.
        ButterKnife.bind(this);
        initDI();
        initUI();
        getPresenter().setFirstFragment();
    }

    /**
     * The same container id is used to look up the visible fragment for back handling and for
     * activity results.
     */
    private int fragmentContainerId() {
        return ConstID.MAIN_ACTIVITY_CONTAINER_ID;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @OnClick(R.id.logoutButton)
    void clickLogout() {
        ViewLogEventsHelper.sendLogoutButtonClicked();
        getPresenter().logout();
        // The drawer is closed after the presenter has handled logout.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.navAbout)
    void clickNavAbout() {
        ViewLogEventsHelper.sendAboutWhoerButtonClicked();
        getPresenter().startAboutScreen();
        fragmentDrawerCall();
    }

    @OnClick(R.id.navSupport)
    void clickNavSupport() {
        ViewLogEventsHelper.sendSupportButtonClicked();
        getPresenter().startSupportScreen();
        fragmentDrawerCall();
    }


    /**
     * Shared by the About and Support items. It switches to back-arrow mode, which locks the
     * drawer closed, and then toggles the drawer, so a drawer open at click time is closed.
     */
    private void fragmentDrawerCall() {
        setToolbarIconBack();
        openDrawer();
    }

    private void setToolbarIconBack() {
        // A count of 1 stands for any positive count and selects back-arrow mode.
        changeToolbarIcon(1);
    }

    @Override
    public void onBackPressed() {
        Fragment activeFragment = getCurrentFragment();
        // The container's fragment gets the first chance. The default back handling runs only when
        // that fragment is absent, does not implement BackButtonListener, or returns false.
        if (activeFragment != null && activeFragment instanceof BackButtonListener
                && ((BackButtonListener) activeFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(fragmentContainerId());
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in initDI before the activity is torn down.
        unbindService(connection);
        super.onDestroy();
    }

    /***** MainView *****/

    @Override
    public void setExpires(long expire, long total) {
        int remained = TimeUtils.getExpireDay(expire);
        // Zero or negative remaining days clear the label and empty the bar.
        if (remained <= 0) {
            premiumInfo.setText("");
            progressBarPremium.setProgress(0);
        } else {
            // The remaining count both selects the plural form and fills its placeholder.
            premiumInfo.setText(getResources().getQuantityString(R.plurals.premiumUserRemained, remained, remained));
            // Float division keeps the fraction: remained 15 and total 30 give round(0.5 * 100) =
            // 50. A remained above total gives more than 100 and is capped. A total of 0 makes the
            // quotient infinite, which rounds to Integer.MAX_VALUE and is also capped to 100.
            int percent = Math.round((float) remained / total * 100f);
            if (percent >= 100) percent = 100;
            progressBarPremium.setProgress(percent);
        }
    }

    @Override
    public void setLaunchWithStart(boolean launchWithStart) {
        // Set without notifying the checked listener, which logs a click and is for the user's own.
        startWithLaunchSwitch.setCheckedNoEvent(launchWithStart);
    }

    @Override
    public void setZipTraffic(boolean zipTraffic) {
        // Same as above: onCompressTrafficSelected is not reached from here.
        compressTrafficSwitch.setCheckedNoEvent(zipTraffic);
    }

    @OnCheckedChanged(R.id.startWithLaunchSwitch)
    void onStartWithLaunchSelected(CompoundButton view, boolean value) {
        // Logs the new value, then forwards it to the presenter.
        ViewLogEventsHelper.sendRunOnStartupSwitchClicked(value);
        getPresenter().setLaunchWithStart(value);
    }

    @OnCheckedChanged(R.id.compressTrafficSwitch)
    void onCompressTrafficSelected(CompoundButton view, boolean value) {
        ViewLogEventsHelper.sendTrafficCompressionSwitchClicked(value);
        getPresenter().setZipTraffic(value);
    }

    @Override
    public void showsDependLogin(boolean show) {
        // When show is false, logout is disabled as well as hidden, and the premium bar is hidden
        // along with it.
        if (show) {
            progressBarPremium.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            logoutButton.setEnabled(true);
        } else {
            progressBarPremium.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
            logoutButton.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result to the container's fragment. With no fragment there,
        // getCurrentFragment returns null and the resulting NullPointerException is logged; a
        // NullPointerException thrown inside the fragment's own handler is caught and logged the
        // same way.
        try {
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        } catch (NullPointerException e) {
            LogUtils.log(TAG, e.getMessage());
        }
    }
}
