package com.zalbevo.t1r.whoervpn.utils;

import java.util.Locale;

public class UiUtils {

    /**
     * Formats a measured speed in megabits per second for the speed figures. The number of
     * decimals shrinks as the value grows, so the text keeps about the same width: below 10 two
     * decimals (3.14), below 100 one (31.4), from 100 up none (314). Uses the device locale, so
     * the decimal separator may be a comma.
     */
    public static String meterCountUtil(float speed) {
        if (speed < 10f) {
            return String.format(Locale.getDefault(), "%.2f", speed);
        } else if (speed < 100f) {
            return String.format(Locale.getDefault(), "%.1f", speed);
        }
        return String.format(Locale.getDefault(), "%.0f", speed);
    }
}
