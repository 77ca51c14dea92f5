/*
 * Writes login, plan and expiry into SharedPref before launch, so the app starts logged in on the
 * VPN screen. The first test opens the drawer and checks the remaining-days text and progress,
 * checks that both switches write back to the same preferences, and checks that logout returns to
 * the ask-passcode screen. The second test opens About from the drawer and checks that the drawer
 * is locked and the drawer-toggle icon replaced while About shows. It then checks that toolbar
 * navigation restores both.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.data.datasource.impl.SharedPref;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl.AboutFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl.MainContainerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer: the plan's remaining days, the two settings switches, logout, and About. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreenTest {

    @Test
    public void drawerShowsThePlanAndSettingsAndLogoutReturnsToTheAskPasscodeScreen() {
        // The preferences must be written before launch because the activity reads them when it
        // starts.
        SharedPref stored = new SharedPref(PasscodeScreenTest.prefs(RuntimeEnvironment.getApplication()));
        stored.putIsLogin(true);
        stored.putRememberMe(true);
        stored.putPasscode(PasscodeScreenTest.PAID);
        stored.putUserPlan("30");
        // The expiry is now plus 12 days plus one hour, in seconds; the extra hour keeps the
        // whole-day count at 12 even if some seconds pass before the drawer reads it.
        stored.putUserExpires(System.currentTimeMillis() / 1000 + 12 * 86400 + 3600);
        stored.putLaunchWithStart(true);
        MainActivity activity = TestHost.launch().get();
        TestViews.screen(activity, VpnFragment.class);

        DrawerLayout drawer = TestViews.openDrawer(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertEquals("12 days of premium left", TestViews.text(drawer, R.id.premiumInfo));
        // 12 of the 30 plan days left is 40 percent.
        assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progressBarPremium)).getProgress());
        SwitchButton launch = activity.findViewById(R.id.startWithLaunchSwitch);
        SwitchButton compress = activity.findViewById(R.id.compressTrafficSwitch);
        assertTrue(launch.isChecked());
        // No zip-traffic value was written above, so the compress switch starts unchecked.
        assertFalse(compress.isChecked());
        compress.performClick();
        launch.performClick();
        // Each click flips its switch and stores the new value at once, which is read back here
        // through the same SharedPref.
        assertTrue(stored.getZipTraffic());
        assertFalse(stored.getLaunchWithStart());

        View logout = activity.findViewById(R.id.logoutButton);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        TestViews.screen(activity, AskPasscodeFragment.class);
        assertFalse(stored.getIsLogin());
        // The logout button hides once the user is logged out.
        assertEquals(View.GONE, logout.getVisibility());
        // The drawer closes with an animation, so it is settled before its open state is checked.
        TestViews.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutOpensFromTheDrawerWithABackArrowAndBackReturnsToTheTabs() {
        MainActivity activity = TestHost.launch().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TestViews.openFromDrawer(activity, R.id.navAbout);
        AboutFragment about = TestViews.find(activity, AboutFragment.class);
        // fromHtml(...).toString() drops the markup, so plain text is compared with the shown
        // body.
        assertEquals(Html.fromHtml(activity.getString(R.string.about_test_html)).toString(),
                TestViews.text(about.getView(), R.id.aboutBody));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // While About is shown, the drawer cannot be swiped open.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        // The toolbar's navigation icon is no longer the drawer toggle's arrow drawable.
        assertFalse(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);

        TestViews.toolbarNavigation(activity).performClick();
        TestHost.idle();
        assertNull(TestViews.find(activity, AboutFragment.class));
        assertNotNull(TestViews.find(activity, MainContainerFragment.class));
        // Leaving About unlocks the drawer and restores the toggle icon.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
    }
}
