package com.zalbevo.t1r.whoervpn.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SystemSettingsUtils {

    /**
     * Opens the system details screen of this app, where the user can grant permissions that were
     * denied with "never ask again".
     */
    public static void moveToSettingsScreen(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Starting from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
