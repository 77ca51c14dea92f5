/*
 * Fills in and sends the feedback form on the Support screen opened from the drawer, then checks
 * the dialog shown and what the test server recorded for the reply-to address. send types all
 * three fields, taps send and waits until a dialog is up and the button is enabled again, so each
 * check sees a finished answer. The second test runs the form's checks one at a time and expects
 * nothing stored for its address.
 */
package com.zalbevo.t1r.whoervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl.SupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Support: the feedback form's checks, the send and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreenTest {

    @Test
    public void supportSendsTheFeedbackAndShowsTheServersAnswer() throws Exception {
        View form = openSupport();
        // The email has spaces on both sides; the field and the sent message are both expected to
        // hold it trimmed.
        send(form, "  sender.one@example.com ", "Alice", "The VPN drops every hour.");

        assertEquals("Your message has been sent", TestViews.dialogMessage());
        assertEquals("sender.one@example.com", TestViews.text(form, R.id.emailField));
        List<Map<String, String>> got = received("sender.one@example.com");
        assertEquals(1, got.size());
        // The name is sent as the subject and the message text as the body.
        assertEquals("Alice", got.get(0).get("subject"));
        assertEquals("The VPN drops every hour.", got.get(0).get("body"));
        // The send button must be enabled again once the answer is in.
        assertTrue(form.findViewById(R.id.sendTroubleMessage).isEnabled());

        // A tap and then leaving at once: the screen is gone when the tap would be taken.
        TestViews.dismissDialog();
        // A second tap followed at once by leaving the screen; the idles and the sleep give any
        // late send time to arrive, and the count must stay 1.
        form.findViewById(R.id.sendTroubleMessage).performClick();
        TestViews.toolbarNavigation((Activity) form.getContext()).performClick();
        TestHost.idle();
        Thread.sleep(500);
        TestHost.idle();
        assertEquals(1, received("sender.one@example.com").size());
    }

    /** Each failed check shows its message and sends nothing; a server error shows an error. */
    @Test
    public void eachFailedCheckOrServerErrorShowsAnErrorAndNothingIsStored() {
        View form = openSupport();
        MainActivity activity = (MainActivity) form.getContext();
        String email = "sender.two@example.com";

        // An address with nothing after the @ fails the email check.
        send(form, "sender.two@", "Bob", "Hello");
        assertEquals(activity.getString(R.string.choose_email_not_valid), TestViews.dialogMessage());
        TestViews.dismissDialog();
        // An empty name gets the empty-field message, and so does an empty message.
        send(form, email, "", "Hello");
        assertEquals(activity.getString(R.string.choose_field_empty), TestViews.dialogMessage());
        TestViews.dismissDialog();
        send(form, email, "Bob", "");
        assertEquals(activity.getString(R.string.choose_field_empty), TestViews.dialogMessage());
        TestViews.dismissDialog();
        // A name of only spaces is expected to get past the empty check and end in the
        // internal-error message.
        send(form, email, "  ", "Hello");
        assertEquals(activity.getString(R.string.msg_internal_error), TestViews.dialogMessage());

        // None of the four attempts may have stored a message for this address.
        assertEquals(0, received(email).size());
    }

    private static View openSupport() {
        MainActivity activity = TestHost.launch().get();
        TestViews.openFromDrawer(activity, R.id.navSupport);
        return TestViews.find(activity, SupportFragment.class).getView();
    }

    private static void send(View form, String email, String name, String message) {
        ((EditText) form.findViewById(R.id.emailField)).setText(email);
        ((EditText) form.findViewById(R.id.nameField)).setText(name);
        ((EditText) form.findViewById(R.id.textTroubleField)).setText(message);
        form.findViewById(R.id.sendTroubleMessage).performClick();
        // Waits for both a dialog and a re-enabled button, so the next send never starts while
        // this one is still running.
        TestHost.waitUntil("the answer", () -> TestViews.dialogMessage() != null
                && form.findViewById(R.id.sendTroubleMessage).isEnabled());
    }

    private static List<Map<String, String>> received(String replyTo) {
        // Keeps only messages whose reply_to equals the address, so messages sent with other
        // addresses are not counted.
        return TestHost.server().supportMessages().stream()
                .filter(m -> replyTo.equals(m.get("reply_to"))).collect(Collectors.toList());
    }
}
