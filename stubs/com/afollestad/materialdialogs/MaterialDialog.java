// Stand-in for MaterialDialogs 0.9 (not served: it needs an old support library): only the members
// this app calls. The Builder shows an androidx AlertDialog with the given title, content and
// buttons; a button press calls its own callback, then onAny, then closes the dialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds one AlertDialog when Builder.show() is called, and later show and dismiss calls act on
 * that same dialog. Unlike MaterialDialogs, whose dialog inflates its own layout, this stub looks
 * like the platform AlertDialog. Of the builder's settings, only these reach the dialog: the
 * title, the message, the light or dark theme, the positive and negative buttons, and the dismiss
 * listener.
 */
public class MaterialDialog {
    private final AlertDialog dialog;

    private MaterialDialog(Builder builder) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(builder.context, themeResId(builder.context, builder.theme));
        if (builder.title != null) {
            alertBuilder.setTitle(builder.title);
        }
        if (builder.content != null) {
            alertBuilder.setMessage(builder.content);
        }
        if (builder.positiveText != null) {
            alertBuilder.setPositiveButton(builder.positiveText,
                    (d, which) -> onButton(builder.onPositiveCallback, builder.onAnyCallback, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            alertBuilder.setNegativeButton(builder.negativeText,
                    (d, which) -> onButton(builder.onNegativeCallback, builder.onAnyCallback, DialogAction.NEGATIVE));
        }
        if (builder.dismissListener != null) {
            alertBuilder.setOnDismissListener(builder.dismissListener);
        }
        dialog = alertBuilder.create();
    }

    /**
     * The context's own alert dialog theme when it already has the requested lightness, otherwise
     * AppCompat's light or dark alert dialog theme.
     */
    private static int themeResId(Context context, Theme theme) {
        TypedValue value = new TypedValue();
        boolean contextIsLight = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true)
                && value.data != 0;
        boolean wantLight = theme != Theme.DARK;
        if (contextIsLight == wantLight) {
            return 0;
        }
        return wantLight
                ? androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
                : androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert;
    }

    /**
     * AlertDialog closes itself after the button listener returns.
     */
    private void onButton(SingleButtonCallback callback, SingleButtonCallback onAnyCallback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
        if (onAnyCallback != null) {
            onAnyCallback.onClick(this, which);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private Theme theme = Theme.LIGHT;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnDismissListener dismissListener;
        private SingleButtonCallback onPositiveCallback;
        private SingleButtonCallback onNegativeCallback;
        private SingleButtonCallback onNeutralCallback;
        private SingleButtonCallback onAnyCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(@StringRes int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(@StringRes int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder theme(@NonNull Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder positiveText(@StringRes int positiveRes) {
            this.positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder negativeText(@StringRes int negativeRes) {
            this.negativeText = context.getText(negativeRes);
            return this;
        }

        public Builder dismissListener(@NonNull DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        /**
         * Kept for callers only: this stand-in takes no neutral text, so it shows no neutral button
         * and never calls this.
         */
        public Builder onNeutral(@NonNull SingleButtonCallback callback) {
            this.onNeutralCallback = callback;
            return this;
        }

        /**
         * Called after the pressed button's own callback, for every button.
         */
        public Builder onAny(@NonNull SingleButtonCallback callback) {
            this.onAnyCallback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
