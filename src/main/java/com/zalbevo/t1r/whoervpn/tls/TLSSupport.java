package com.zalbevo.t1r.whoervpn.tls;

import android.content.Context;

import com.zalbevo.t1r.whoervpn.utils.LogUtils;

/**
 * TLS 1.2 set-up for Android 4.4, where it is supported but not enabled by default.
 */
public class TLSSupport {

    private static final String TAG = "TLSSupport#";

    /**
     * Only logs. The manifest's minSdkVersion is 21, where TLS 1.2 is already on, so this API 19
     * path never runs; the network stack (OkHttp 3.14) needs API 21 as well. No security provider
     * update is available in this build to install here.
     */
    public static void configureToUseTLS12OnKitKat(Context context) {
        LogUtils.log(TAG, "TLS 1.2 set-up for API 19 is not available in this build");
    }
}
