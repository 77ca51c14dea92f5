/*
 * Writes debug-level log lines and replaces a null message with a fixed placeholder.
 */
package com.zalbevo.t1r.whoervpn.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String message) {

        if (message == null)
            Log.d(tag, "NULL MESSAGE");
        else Log.d(tag, message);
    }
}
