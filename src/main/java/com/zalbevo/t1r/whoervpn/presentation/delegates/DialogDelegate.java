/*
 * Shows MaterialDialog popups with the light theme: titled message and error dialogs with one OK
 * button, yes/no dialogs that forward button presses to a caller's callback, and a permissions
 * prompt that can open the settings screen. Message and error dialogs share one private path. That
 * path keeps at most one of them open at a time through currentDialog, which is cleared when that
 * dialog is dismissed. dismissDialog closes it from outside.
 */
package com.zalbevo.t1r.whoervpn.presentation.delegates;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.utils.SystemSettingsUtils;

import javax.inject.Inject;

/**
 * Provide simple alert/info/message dialogs
 */
public class DialogDelegate {

    /**
     * Holds the open OK dialog, or null when none is showing; while it is non-null, new message
     * and error dialogs are refused.
     */
    private MaterialDialog currentDialog;

    private final Theme theme = Theme.LIGHT;

    @Inject
    public DialogDelegate() {
    }

    public void showMessageDialog(Context context, String title, String content) {
        showDialog(context, title, content);
    }

    /**
     * Uses the localized text_message string as the title, the way showErrorDialog uses
     * text_error.
     */
    public void showMessageDialog(Context context, String message) {
        String title = context.getString(R.string.text_message);
        showDialog(context, title, message);
    }

    public void showErrorDialog(Context context, String message) {
        String title = context.getString(R.string.text_error);
        showDialog(context, title, message);
    }

    private void showDialog(Context context, String title, String content) {
        // A second message or error request while one is open is dropped, not queued, so the first
        // message stays on screen.
        if (currentDialog != null)
            return;

        // The dismiss listener resets the field whatever closes the dialog, whether the OK button,
        // dismissDialog or a cancel, and that reset is what lets the next message dialog appear.
        currentDialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .theme(theme)
                .positiveText(R.string.text_ok)
                .dismissListener(dialog -> currentDialog = null)
                .onAny((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * This yes/no dialog is never stored in currentDialog, so it skips the one-at-a-time guard and
     * dismissDialog cannot close it; with a null action no callbacks are attached.
     */
    public void showDialog(Context context,
                           String title,
                           String content,
                           DialogCallBackAction action) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .theme(theme)
                .title(title)
                .content(content)
                .positiveText(R.string.text_yes)
                .negativeText(R.string.text_no);

        if (action != null) {
            builder.onPositive((dialog, which) -> action.onPositive());
            builder.onNegative((dialog, which) -> action.onNegative());
            // onAny fires in addition to the button-specific callback, so a Yes tap reaches both
            // onPositive and onAny.
            builder.onAny((dialog, which) -> action.onAny());
            builder.onNeutral((dialog, which) -> action.onNeutral());
        }

        builder.show();
    }

    /**
     * Only the Yes button has an action: it passes the context to
     * SystemSettingsUtils.moveToSettingsScreen. No just closes the dialog.
     */
    public void showExplanationPermissionDialog(Context context) {
        new MaterialDialog.Builder(context)
                .theme(theme)
                .title(R.string.permissions_title_never_ask)
                .content(R.string.permission_never_ask_again)
                .positiveText(R.string.text_yes)
                .negativeText(R.string.text_no)
                .onPositive((dialog, which) -> SystemSettingsUtils.moveToSettingsScreen(context))
                .show();
    }

    /**
     * Reaches only the message or error dialog tracked in currentDialog; the field itself becomes
     * null through that dialog's dismiss listener.
     */
    public void dismissDialog() {
        if (currentDialog != null)
            currentDialog.dismiss();
    }

    /**
     * Callback set for the yes/no showDialog; each method is bound to one MaterialDialog button
     * event.
     */
    public interface DialogCallBackAction {

        void onPositive();

        void onNegative();

        void onAny();

        void onNeutral();

    }

}
