/*
 * Converts epoch seconds into days left, and a formatted date string into epoch seconds.
 */
package com.zalbevo.t1r.whoervpn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static int getExpireDay(long expire){
        long actualSeconds = (System.currentTimeMillis() / 1000);
        // Long division truncates before rounding, so an expiry 3 days 5 hours ahead gives 3, and
        // a past expiry gives zero or less.
        return Math.round(((expire - actualSeconds) / 60 / 60 / 24));
    }

    public static long convertDateToTimestamp(String date) throws ParseException {
        // Parsed in the default time zone. Malformed text throws ParseException, and the result is
        // in seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date parsedDate = sdf.parse(date);
        return parsedDate.getTime() / 1000;
    }
}
