/*
 * Sends app log messages and UI events to Logsene and starts App Center analytics and crash
 * reporting, all through one process-wide instance. setup must run first, because it creates the
 * Logsene client and starts App Center. Every other method returns at once while
 * DebugUtils.isLoggingOn() is false. The send methods also drop their input while the client is
 * still null, so calls made before setup are lost, not queued. The metadata object is shared by
 * setup and setPasscodeToMetadata, and only the latter hands it to Logsene as default meta.
 */
package com.zalbevo.t1r.whoervpn.data.logging;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.sematext.logseneandroid.Logsene;
import com.zalbevo.t1r.whoervpn.domain.entity.RemoteLogEvent;
import com.zalbevo.t1r.whoervpn.utils.DebugUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteLogManager {

    /**
     * volatile makes the fully built instance visible to other threads once getInstance publishes
     * it.
     */
    private static volatile RemoteLogManager instance = null;
    private static final String LAUNCH_DEFAULT_VALUE = "app_launched";
    private static final String LAUNCH_EVENT_KEY = "event";
    private static final String PASSCODE_DEFAULT_VALUE = "unknown";
    private static final String PASSCODE_KEY = "key";

    /**
     * Stays null until setup runs with logging on, which is why each send method checks it first.
     */
    private Logsene logsene;
    private JSONObject metaData = new JSONObject();

    private RemoteLogManager() {
    }

    /**
     * Uses double-checked locking. The first check keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static RemoteLogManager getInstance() {
        if (instance == null) {
            synchronized (RemoteLogManager.class) {
                if (instance == null) {
                    instance = new RemoteLogManager();
                }
            }
        }
        return instance;
    }

    public void setup(Application app) {

        // With logging off, neither Logsene nor App Center is started.
        if (!DebugUtils.isLoggingOn()) return;

        logsene = new Logsene(app);

        try {
            metaData.put(PASSCODE_KEY, PASSCODE_DEFAULT_VALUE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            ApplicationInfo ai = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // The App Center secret comes from the manifest meta-data under "AppCenter.Secret". A
            // NameNotFoundException is only printed, which leaves App Center unstarted while
            // Logsene stays usable.
            String appCenterAppSecret = ai.metaData.getString("AppCenter.Secret");
            AppCenter.start(app, appCenterAppSecret, Analytics.class, Crashes.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setPasscodeToMetadata(String passcode) {

        if (!DebugUtils.isLoggingOn()) return;

        // A null passcode is stored as "unknown", the same value setup seeds.
        String passcodeToLog = passcode == null ? PASSCODE_DEFAULT_VALUE : passcode;

        try {
            metaData.put(PASSCODE_KEY, passcodeToLog);
            // This static call does not use the client field, so it runs even before setup has
            // created one.
            Logsene.setDefaultMeta(metaData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendAppLaunchedEvent() {

        if (!DebugUtils.isLoggingOn()) return;

        JSONObject event = new JSONObject();

        try {
            // Builds {"event":"app_launched"}. If put throws, the exception is only printed and an
            // empty event is sent.
            event.put(LAUNCH_EVENT_KEY, LAUNCH_DEFAULT_VALUE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (logsene != null) {
            logsene.event(event);
        }
    }

    public void sendEvent(RemoteLogEvent event) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.event(event.toJson());
        }
    }

    public void debug(String message) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.debug(message);
        }
    }

    public void info(String message) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.info(message);
        }
    }

    public void warn(String message) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.warn(message);
        }
    }

    public void warn(Throwable t) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.warn(t);
        }
    }

    public void error(String message) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.error(message);
        }
    }

    public void error(Throwable t) {

        if (!DebugUtils.isLoggingOn()) return;

        if (logsene != null) {
            logsene.error(t);
        }
    }
}
