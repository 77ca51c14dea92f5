/*
 * Checks two plan figures: TimeUtils.getExpireDay turns an expiry in epoch seconds into whole days
 * left, and MainActivity.setExpires fills the drawer's premium text and progress bar from an
 * expiry and a plan length. Every expiry is the current second plus or minus an extra hour, so a
 * count never sits on a day boundary while the test runs.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's plan figures: whole days left, and the share of the plan left as a percentage. */
@RunWith(RobolectricTestRunner.class)
public class PlanRulesTest {

    /**
     * Seconds in a day, because expiries here are epoch seconds, not milliseconds.
     */
    private static final long DAY = 86400;
    private static final long HOUR = 3600;

    @Test
    public void remainingDaysCountWholeDaysLeft() {
        // Current time in seconds, the unit getExpireDay is given.
        long now = System.currentTimeMillis() / 1000;
        assertEquals(10, TimeUtils.getExpireDay(now + 10 * DAY + HOUR));
        // Ten days less an hour counts as 9, so a part day is dropped, not rounded up.
        assertEquals(9, TimeUtils.getExpireDay(now + 10 * DAY - HOUR));
        assertEquals(0, TimeUtils.getExpireDay(now - HOUR));
        // Past expiries go negative and are cut toward zero: an hour ago gives 0, and two days and
        // an hour ago gives -2.
        assertEquals(-2, TimeUtils.getExpireDay(now - 2 * DAY - HOUR));
    }

    @Test
    public void drawerShowsDaysLeftAndTheShareOfThePlanCappedAt100() {
        MainActivity activity = TestHost.launch().get();
        long now = System.currentTimeMillis() / 1000;

        // The share is days left over plan days, so 15 of 30 gives 50.
        assertPlan(activity, now + 15 * DAY + HOUR, 30, "15 days of premium left", 50);
        // 1 of 30 is 3.33 percent, shown as 3.
        assertPlan(activity, now + DAY + HOUR, 30, "1 day of premium left", 3);
        // More days than the plan length, or a plan length of 0, both expect the bar capped at
        // 100.
        assertPlan(activity, now + 40 * DAY + HOUR, 30, "40 days of premium left", 100);
        assertPlan(activity, now + 5 * DAY + HOUR, 0, "5 days of premium left", 100);
        // An expired plan expects no text and an empty bar.
        assertPlan(activity, now - HOUR, 30, "", 0);
    }

    private static void assertPlan(MainActivity activity, long expires, long planDays, String text, int percent) {
        activity.setExpires(expires, planDays);
        assertEquals(text, TestViews.text(activity.getWindow().getDecorView(), R.id.premiumInfo));
        assertEquals(percent, ((ProgressBar) activity.findViewById(R.id.progressBarPremium)).getProgress());
    }
}
