/*
 * Walks the free-trial path. It goes from the passcode prompt to sign-up and registers with a new
 * email. On the my-passcode screen it checks the code, its validity date and the copy button. It
 * then opens the VPN screen, where the first connect shows the wait message for new registrations.
 * register and openSignUp are static package-level helpers for these steps.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl.MyPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The free trial: sign-up, my-passcode, and the VPN screen right after registration. */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreenTest {

    /** The stand-in server's trial lasts one day ("trial_plan_days" in api-data.json). */
    private static final long DAY = 86400000L;

    @Test
    public void trialSignUpShowsTheCodeAndConnectingWaitsAMinute() {
        MainActivity activity = TestHost.launch().get();
        // The expected expiry is taken before and after registering; if the date changes between
        // the two, either date is accepted.
        long before = System.currentTimeMillis() + DAY;
        // System.nanoTime gives each run a different email address.
        register(openSignUp(activity).getView(), "trial." + System.nanoTime() + "@example.com");

        View mine = TestViews.screen(activity, MyPasscodeFragment.class).getView();
        long after = System.currentTimeMillis() + DAY;
        String code = TestViews.text(mine, R.id.tv_mypassocde_access_code);
        // The code must be exactly twelve capital letters or digits.
        assertTrue(code, code.matches("[A-Z0-9]{12}"));
        // The shown code must equal the one saved in preferences under SHARED_PREF_PASSCODE.
        assertEquals(PasscodeScreenTest.prefs(activity).getString("SHARED_PREF_PASSCODE", null), code);
        SimpleDateFormat date = new SimpleDateFormat("MMM d, yyyy");
        String validUntil = TestViews.text(mine, R.id.tv_mypasscode_valid_until);
        assertTrue(validUntil, validUntil.equals(date.format(new Date(before))) || validUntil.equals(date.format(new Date(after))));
        mine.findViewById(R.id.ib_myPassocde_copy_passcode).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put the code on the clipboard and show the copy_passcode toast.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_passcode), ShadowToast.getTextOfLatestToast());

        // Lets pending work finish before Start is pressed.
        TestHost.idle();
        mine.findViewById(R.id.tv_mypasscode_start_button).performClick();
        // The country list is read from what the VPN screen saves, so it opens once that is done.
        ChooseVpnCountryFragment countries = VpnSteps.openChooser(activity, VpnSteps.vpnScreen(activity));
        // Picking the first country is expected to return to the VPN screen.
        VpnSteps.list(countries).getChildAt(0).performClick();
        View vpnAgain = TestViews.screen(activity, VpnFragment.class).getView();
        // Runs pending work so the VPN screen has settled before connect is pressed.
        TestHost.idle();
        vpnAgain.findViewById(R.id.connectButton).performClick();
        TextView delay = vpnAgain.findViewById(R.id.tvDelayWhenUserRegistered);
        // The message shows up later, so this polls for it instead of checking once.
        TestHost.waitUntil("the wait message", () -> delay.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.vpn_delay_when_user_registered), delay.getText().toString());
    }

    static void register(View form, String email) {
        ((EditText) form.findViewById(R.id.et_signup_email_field)).setText(email);
        // Idles after typing so the email is in place before register is pressed.
        TestHost.idle();
        form.findViewById(R.id.tv_signup_register_button).performClick();
    }

    static SignUpFragment openSignUp(MainActivity activity) {
        // The tryForFree link on the passcode prompt leads to the sign-up form.
        TestViews.screen(activity, AskPasscodeFragment.class).getView().findViewById(R.id.tryForFree).performClick();
        return TestViews.screen(activity, SignUpFragment.class);
    }
}
