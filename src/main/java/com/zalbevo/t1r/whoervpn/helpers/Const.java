/*
 * Holds app-wide constants as static final fields: string keys named for shared preferences and
 * screen containers, speed-test settings, server response status words, result codes for country
 * choice, selection states and a database name. Most string constants hold their own name as their
 * value. Nothing here computes anything; the values only matter where other code reads them.
 */
package com.zalbevo.t1r.whoervpn.helpers;

public class Const {

    /**
     * Each key's value is its own constant name, so any data saved under the old string is no
     * longer found if a value is changed.
     */
    public static final String SHARED_PREF_KEY = "SHARED_PREF_KEY";
    public static final String SHARED_PREF_PASSCODE = "SHARED_PREF_PASSCODE";
    public static final String SHARED_PREF_REMEMBER_ME = "SHARED_PREF_REMEMBER_ME";
    public static final String SHARED_PREF_IS_LOGIN = "SHARED_PREF_IS_LOGIN";
    public static final String SHARED_PREF_WHOER = "SHARED_PREF_WHOER";
    public static final String SHARED_PREF_USER_EMAIL = "SHARED_PREF_USER_EMAIL";
    public static final String SHARED_PREF_USER_PLAN = "SHARED_PREF_USER_PLAN";
    public static final String SHARED_PREF_USER_TRIAL = "SHARED_PREF_USER_TRIAL";

    public static final String SHARED_PREF_ZIP_TRAFFIC = "SHARED_PREF_ZIP_TRAFFIC";

    public static final String SHARED_PREF_OPTIONS = "SHARED_PREF_OPTIONS";

    public static final String SHARED_PREF_TLS = "SHARED_PREF_TLS";
    public static final String SHARED_PREF_CERTS = "SHARED_PREF_CERTS";
    public static final String SHARED_PREF_CA = "SHARED_PREF_CA";

    public static final String CONTAINER_TAG_KEY = "CONTAINER_TAG_KEY";

    public static final String MAIN_CONTAINER_TAG = "MAIN_CONTAINER_TAG";
    public static final String SPEEDTEST_CONTAINER_TAG = "SPEEDTEST_CONTAINER_TAG";
    public static final String THANK_FOR_PURCHASE_ACTIVITY_TAG = "VPN_CONTAINER_TAG";
    public static final String VPN_CONTAINER_TAG = "VPN_CONTAINER_TAG";

    public static final String SHARED_PREF_USER_EXPIRES = "SHARED_PREF_USER_EXPIRES";

    public static final int NO_ID = -1;


    public static final int SPEED_REPORT_INTERVAL = 400;

    /**
     * A String.format pattern with one %s slot; for example, formatting it with "de" gives a path
     * ending in "/de.png".
     */
    public static final String FLAGS_PATH                    = "https://vpn-host.example/images/flagsvpn/%s.png";
    public static final String BASE_URL                      = "https://vpn-host.example";
    /**
     * Both timeouts describe the same span, 15000 ms = 15 s, so change them together to keep them
     * equal.
     */
    public static final int    SPEED_TEST_TIMOUT_MSEC        = 15000; // milliseconds
    public static final int    SPEED_TEST_TIMOUT_SEC         = 15; // seconds
    public static final String SPEED_TEST_FILE_NAME          = "speedtestfile.jpg";
    public static final String SPEED_TEST_DOWNLOAD_FILENAME  = "17816816.jpg";
    public static final String SPEED_TEST_DOWNLOAD_FILENAME_2MB = "1986284.jpg";

    /**
     * Declared long, so sums and products that use it are done in 64-bit arithmetic.
     */
    public static final long SPEED_TEST_FILESIZE = 4000000L;

    /**
     * Status words are compared as exact strings: "OK" is upper case while "success" and "error"
     * are lower case.
     */
    public static final String RESPONSE_STATUS_OK      = "OK";
    public static final String RESPONSE_STATUS_SUCCESS = "success";
    public static final String RESPONSE_STATUS_ERROR   = "error";

    /**
     * The four codes are distinct, a choose and a no-choose value for each of two screens (1010x
     * and 2010x). They are boxed Integer, so they unbox wherever an int is needed.
     */
    public static final Integer SPEEDTEST_CHOOSE_COUNTRY_RESULT_CODE    = 10101;
    public static final Integer SPEEDTEST_NO_CHOOSE_COUNTRY_RESULT_CODE = 10102;
    public static final Integer VPN_CHOOSE_COUNTRY_RESULT_CODE          = 20101;
    public static final Integer VPN_NO_CHOOSE_COUNTRY_RESULT_CODE       = 20102;
    public static final String  SCREENSHOT_FILE_NAME                    = "screenshot.png";
    public static final boolean REMEMBER_ME_DEFAULT_VALUE               = true;
    /**
     * The three selection states are distinct strings, so a state can be matched with equals.
     */
    public static final String  VPN_COUNTRY_SELECTED_STATE_NONE              = "VPN_COUNTRY_SELECTED_STATE_NONE";
    public static final String  VPN_COUNTRY_STATE_SELECTED_COUNTRY         = "VPN_COUNTRY_STATE_SELECTED_COUNTRY";
    public static final String  VPN_COUNTRY_STATE_NOT_SELECTED_COUNTRY = "VPN_COUNTRY_STATE_NOT_SELECTED_COUNTRY";

    public static final String KEY_TIME_USER_REGISTERED = "KEY_TIME_USER_REGISTERED";
    public static final long   VPN_DELAY_WHEN_USER_REGISTERED = 60000;
    public static final Boolean LAUNCH_AUTOCONNECT = true;
    public static final Boolean NOT_LAUNCH_AUTOCONNECT = false;
    public static final String KEY_LAUNCH_AUTOCONNECT = "KEY_LAUNCH_AUTOCONNECT";
    public static final String SHARED_PREF_LAUNCH_WITH_START = "SHARED_PREF_LAUNCH_WITH_START";
    public static final String N_A = "N/A";
    public static final String SHARED_LAST_VPN_COUNTRY_ISO = "SHARED_LAST_VPN_COUNTRY_ISO";
    public static final String SHARED_LAST_VPN_MESSAGE = "SHARED_LAST_VPN_MESSAGE";
    /**
     * A plain lower-case name, unlike the keys above, whose values repeat their constant names.
     */
    public static final String DB_NAME                       = "whoerdb";
}
