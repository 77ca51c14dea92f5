/*
 * Runs the entry flows against the test API server. Refused passcodes and emails must show the
 * server's message in an error dialog and leave the user on the form, not logged in. Typed
 * passcodes must be trimmed, the sign-up email pattern is checked directly on SignUpPresenter, and
 * an address failing that pattern must send nothing. It also covers camera denial with and without
 * a rationale, and checks that a login without remember-me is cleared at the next launch. Most
 * helpers come from PasscodeScreenTest and SignUpScreenTest.
 */
package com.zalbevo.t1r.whoervpn;

import static com.zalbevo.t1r.whoervpn.PasscodeScreenTest.activate;
import static com.zalbevo.t1r.whoervpn.PasscodeScreenTest.openActivation;
import static com.zalbevo.t1r.whoervpn.PasscodeScreenTest.prefs;
import static com.zalbevo.t1r.whoervpn.TestViews.dialogMessage;
import static com.zalbevo.t1r.whoervpn.TestViews.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl.MyPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl.PasscodeActivationFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.presenter.SignUpPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The entry rules: server answers other than "OK", typed text, permissions. */
@RunWith(RobolectricTestRunner.class)
public class EntryRulesTest {

    @Test
    public void passcodesTheServerRefusesShowItsMessageAndStay() {
        MainActivity activity = TestHost.launch().get();
        PasscodeActivationFragment activation = openActivation(activity);

        // The server answers these two codes with different messages, each read from the error
        // dialog.
        activate(activation.getView(), "NOSUCHCODE42");
        assertEquals("Passcode not found", dialogMessage(activity, R.string.text_error));
        activate(activation.getView(), "EX3N8R5T1WQ6");
        assertEquals("Passcode has expired", dialogMessage(activity, R.string.text_error));
        // The activation fragment stays resumed, which means the refusal caused no navigation.
        assertTrue(activation.isResumed());
        // With a default of false, a login flag that was never written also passes.
        assertFalse(prefs(activity).getBoolean("SHARED_PREF_IS_LOGIN", false));
    }

    @Test
    public void emailTheServerRefusesShowsItsMessageAndStays() {
        MainActivity activity = TestHost.launch().get();
        SignUpFragment signUp = SignUpScreenTest.openSignUp(activity);

        // An address the server already has on record.
        SignUpScreenTest.register(signUp.getView(), "paid.user@example.com");
        assertEquals("This email address is already registered", dialogMessage(activity, R.string.text_error));
        assertTrue(signUp.isResumed());
        assertFalse(prefs(activity).getBoolean("SHARED_PREF_IS_LOGIN", false));
    }

    @Test
    public void typedCodeIsTrimmedBeforeItIsCheckedAndStored() {
        MainActivity activity = TestHost.launch().get();
        // Leading spaces and a trailing space and newline surround the code; only the bare code
        // may reach the server and the preferences.
        activate(openActivation(activity).getView(), "  " + PasscodeScreenTest.PAID + " \n");

        screen(activity, VpnFragment.class);
        assertEquals(PasscodeScreenTest.PAID, prefs(activity).getString("SHARED_PREF_PASSCODE", null));
    }

    @Test
    public void emailPatternDecidesWhatIsSent() {
        // Only the validation path is used here, so the presenter gets nulls; validate is called
        // only after emailValidator.
        SignUpPresenter presenter = new SignUpPresenter(null, null, null);
        presenter.emailValidator();
        for (String valid : new String[]{"user@example.com", "first.last@mail.example.co", "user+tag@example.com",
                "a_b-c@sub-domain.example.org"}) {
            assertTrue(valid, presenter.validate(valid));
        }
        // The invalid set includes leading and trailing spaces, so the pattern itself must reject
        // them rather than trim them.
        for (String invalid : new String[]{"", "user", "user@example", "user@example.c", "user.@example.com",
                "user@@example.com", "us er@example.com", "user@exa_mple.com", "user@example.123",
                " user@example.com", "user@example.com "}) {
            assertFalse(invalid, presenter.validate(invalid));
        }
    }

    /**
     * The server trims and accepts " name@host", so only an address that never reached it can
     * register afterwards without "already registered".
     */
    @Test
    public void invalidEmailShowsTheValidationErrorAndSendsNothing() {
        MainActivity activity = TestHost.launch().get();
        View form = SignUpScreenTest.openSignUp(activity).getView();
        // The nanoTime part makes the address new on every run.
        String email = "unsent." + System.nanoTime() + "@example.com";

        SignUpScreenTest.register(form, " " + email);
        // The message is the app's own validation text, not a server answer.
        assertEquals("Валидация провалена", dialogMessage(activity, R.string.text_error));
        // The same address without the space must then go through to the passcode screen.
        SignUpScreenTest.register(form, email);
        screen(activity, MyPasscodeFragment.class);
    }

    @Test
    public void deniedCameraShowsTheMessageAndNeverAskAgainLeadsToSettings() {
        MainActivity activity = TestHost.launch().get();
        View form = openActivation(activity).getView();

        // Denied with a rationale shows the "some function can't work" message.
        PasscodeScreenTest.answerCameraRequest(activity, form, false, true);
        assertEquals(activity.getString(R.string.permission_some_function_cant_work),
                dialogMessage(activity, R.string.text_message));
        // Denied without a rationale counts as never-ask-again and leads to the settings dialog.
        PasscodeScreenTest.answerCameraRequest(activity, form, false, false);
        // The dialog's positive button below should start the app-details settings screen for this
        // package.
        assertEquals(activity.getString(R.string.permission_never_ask_again), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // The scanner stays hidden after a denial.
        assertEquals(View.GONE, form.findViewById(R.id.zxingBarcodeScanner).getVisibility());
    }

    @Test
    public void withoutRememberMeTheNextStartLogsOut() {
        ActivityController<MainActivity> first = TestHost.launch();
        View form = openActivation(first.get()).getView();
        SwitchButton rememberMe = form.findViewById(R.id.rememberMe);
        // Remember-me starts checked, so one click turns it off.
        rememberMe.performClick();
        assertFalse(rememberMe.isChecked());
        activate(form, PasscodeScreenTest.PAID);
        screen(first.get(), VpnFragment.class);
        assertTrue(prefs(first.get()).getBoolean("SHARED_PREF_IS_LOGIN", false));
        // Destroying the first activity makes the next launch a fresh start.
        first.pause().stop().destroy();

        MainActivity next = TestHost.launch().get();
        screen(next, AskPasscodeFragment.class);
        // The logout happens asynchronously after the start; a default of true makes a missing key
        // fail the wait.
        TestHost.waitUntil("the logout", () -> !prefs(next).getBoolean("SHARED_PREF_IS_LOGIN", true));
        // The plan is cleared to an empty string rather than removed; a removed key would return
        // the null default.
        assertEquals("", prefs(next).getString("SHARED_PREF_USER_PLAN", null));
    }
}
