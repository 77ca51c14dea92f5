/*
 * Hides the soft keyboard for either the focused view of an Activity or a given view. Both methods
 * clear focus first, then ask InputMethodManager to hide input using that view's window token.
 */
package com.zalbevo.t1r.whoervpn.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    private static final String TAG = "KeyboardUtils#";

    public static void hideKeyboard(Context context) {

        if(context == null) return;

        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;

        View focusedView = activity.getCurrentFocus();

        // With no focused view there is no window token to use, so the method returns without
        // doing anything.
        if (focusedView == null) return;
        focusedView.clearFocus();

        if(inputManager == null) return;
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }


    /**
     * Any Context works here, because the token comes from view, but context is not checked for
     * null.
     */
    public static void hideKeyboardForFragment(final Context context, View view) {

        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        view.clearFocus();
        if (inputManager == null) return;
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
