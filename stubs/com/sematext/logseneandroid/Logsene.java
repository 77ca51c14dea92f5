// Stand-in for Sematext Logsene for Android (not served): only the members RemoteLogManager calls.
// The remote log service is outside this build, so each event or message is written as one JSON
// line to the Android log under the tag "Logsene".
package com.sematext.logseneandroid;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class Logsene {

    public static final String TAG = "Logsene";

    private static final String LEVEL = "level";
    private static final String MESSAGE = "message";
    private static final String EXCEPTION = "exception";
    private static final String STACKTRACE = "stacktrace";

    private static JSONObject defaultMeta = new JSONObject();

    /**
     * Nothing is sent off the device, so the context is not kept.
     */
    public Logsene(Context context) {
    }

    /**
     * Fields added to every later event and message. A copy is kept, so later changes to meta
     * count only once it is set again.
     */
    public static synchronized void setDefaultMeta(JSONObject meta) {
        defaultMeta = meta == null ? new JSONObject() : copy(meta);
    }

    /**
     * The event's own fields win over the default meta. Its level is "info" unless it names one.
     */
    public void event(JSONObject event) {
        JSONObject line = withDefaultMeta();
        if (event != null) {
            putAll(line, event);
        }
        if (!line.has(LEVEL)) {
            put(line, LEVEL, "info");
        }
        write(Log.INFO, line);
    }

    public void debug(String message) {
        write(Log.DEBUG, message("debug", message));
    }

    public void info(String message) {
        write(Log.INFO, message("info", message));
    }

    public void warn(String message) {
        write(Log.WARN, message("warn", message));
    }

    public void warn(Throwable error) {
        write(Log.WARN, throwable("warn", error));
    }

    public void error(String message) {
        write(Log.ERROR, message("error", message));
    }

    public void error(Throwable error) {
        write(Log.ERROR, throwable("error", error));
    }

    private JSONObject message(String level, String message) {
        JSONObject line = withDefaultMeta();
        put(line, MESSAGE, message);
        put(line, LEVEL, level);
        return line;
    }

    private JSONObject throwable(String level, Throwable error) {
        JSONObject line = message(level, String.valueOf(error));
        if (error != null) {
            put(line, EXCEPTION, error.getClass().getName());
            put(line, STACKTRACE, Log.getStackTraceString(error));
        }
        return line;
    }

    private static synchronized JSONObject withDefaultMeta() {
        return copy(defaultMeta);
    }

    private static void write(int priority, JSONObject line) {
        // JSONObject.toString() escapes line breaks, so one entry stays one line.
        String text = line.toString();
        switch (priority) {
            case Log.DEBUG:
                Log.d(TAG, text);
                break;
            case Log.WARN:
                Log.w(TAG, text);
                break;
            case Log.ERROR:
                Log.e(TAG, text);
                break;
            default:
                Log.i(TAG, text);
                break;
        }
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject target = new JSONObject();
        putAll(target, source);
        return target;
    }

    private static void putAll(JSONObject target, JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(target, key, source.opt(key));
        }
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // Only a non-finite number is refused; it is written as text instead.
            try {
                target.put(key, String.valueOf(value));
            } catch (JSONException ignored) {
                // A String value is always accepted.
            }
        }
    }
}
