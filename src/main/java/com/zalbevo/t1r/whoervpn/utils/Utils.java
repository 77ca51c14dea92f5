/*
 * Reports whether the device has an active network that is connected or connecting.
 */
package com.zalbevo.t1r.whoervpn.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    public static boolean isInternetConnected(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no ConnectivityManager the method answers false.
        if (cm == null) return false;

        boolean isConnected = false;

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting already counts as connected, and no active network
        // gives false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())
            isConnected = true;

        return isConnected;
    }
}
