/*
 * Typed wrapper around one injected SharedPreferences store that holds login state, account
 * details, user settings and the last VPN status and server country. Each getter reads a key from
 * Const with its own default. Each setter opens an editor, writes one key and calls apply(), which
 * updates the in-memory values at once and writes to disk in the background. The two last-VPN
 * getters also treat a stored empty string as missing.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.impl;

import android.content.SharedPreferences;

import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.VpnState;

import javax.inject.Inject;

public class SharedPref {

    private final SharedPreferences sharedPref;

    @Inject
    public SharedPref(SharedPreferences sharedPref) {
        this.sharedPref = sharedPref;
    }

    /**
     * Returns false when the key was never written.
     */
    public boolean getIsLogin() {
        return sharedPref.getBoolean(Const.SHARED_PREF_IS_LOGIN, false);
    }

    public void putIsLogin(boolean isLogin) {
        sharedPref.edit().putBoolean(Const.SHARED_PREF_IS_LOGIN, isLogin).apply();
    }

    /**
     * Returns "" when nothing is stored, so an unset passcode looks the same as an explicitly
     * empty one.
     */
    public String getPasscode() {
        return sharedPref.getString(Const.SHARED_PREF_PASSCODE, "");
    }

    public void putPasscode(String passcode) {
        sharedPref.edit().putString(Const.SHARED_PREF_PASSCODE, passcode).apply();
    }

    public String getUserEmail() {
        return sharedPref.getString(Const.SHARED_PREF_USER_EMAIL, "");
    }

    public void putUserEmail(String userEmail) {
        sharedPref.edit().putString(Const.SHARED_PREF_USER_EMAIL, userEmail).apply();
    }

    public String getUserPlan() {
        return sharedPref.getString(Const.SHARED_PREF_USER_PLAN, "");
    }

    public void putUserPlan(String userPlan) {
        sharedPref.edit().putString(Const.SHARED_PREF_USER_PLAN, userPlan).apply();
    }

    /**
     * Returns 0 when no expiry was ever stored.
     */
    public long getUserExpires() {
        return sharedPref.getLong(Const.SHARED_PREF_USER_EXPIRES, 0);
    }

    public void putUserExpires(long userExpires) {
        sharedPref.edit().putLong(Const.SHARED_PREF_USER_EXPIRES, userExpires).apply();
    }

    /**
     * The default of -1 separates a never-stored value from a stored 0.
     */
    public int getUserTrial() {
        return sharedPref.getInt(Const.SHARED_PREF_USER_TRIAL, -1);
    }

    public void putUserTrial(int userTrial) {
        sharedPref.edit().putInt(Const.SHARED_PREF_USER_TRIAL, userTrial).apply();
    }

    public boolean getRememberMe() {
        return sharedPref.getBoolean(Const.SHARED_PREF_REMEMBER_ME, false);
    }

    public void putRememberMe(boolean rememberMe) {
        sharedPref.edit().putBoolean(Const.SHARED_PREF_REMEMBER_ME, rememberMe).apply();
    }

    public boolean getLaunchWithStart() {
        return sharedPref.getBoolean(Const.SHARED_PREF_LAUNCH_WITH_START, false);
    }

    public void putLaunchWithStart(boolean launchWithStart) {
        sharedPref.edit().putBoolean(Const.SHARED_PREF_LAUNCH_WITH_START, launchWithStart).apply();
    }

    public boolean getZipTraffic() {
        return sharedPref.getBoolean(Const.SHARED_PREF_ZIP_TRAFFIC, false);
    }

    public void putZipTraffic(boolean zipTraffic) {
        sharedPref.edit().putBoolean(Const.SHARED_PREF_ZIP_TRAFFIC, zipTraffic).apply();
    }

    public String getLastVpnMessage() {
        // The getString default covers a missing key, and the isEmpty check also maps a stored ""
        // to VpnState.NOPROCESS.
        String lastVpnMessage = sharedPref.getString(Const.SHARED_LAST_VPN_MESSAGE, VpnState.NOPROCESS);
        return !lastVpnMessage.isEmpty() ? lastVpnMessage : VpnState.NOPROCESS;
    }

    /**
     * Writing "" here reads back as VpnState.NOPROCESS through getLastVpnMessage.
     */
    public void putLastVpnMessage(String lastVpnMessage) {
        sharedPref.edit().putString(Const.SHARED_LAST_VPN_MESSAGE, lastVpnMessage).apply();
    }

    public String getLastVpServerIso() {
        // Same fallback for the country ISO: a missing or empty value returns Const.N_A.
        String lastISO = sharedPref.getString(Const.SHARED_LAST_VPN_COUNTRY_ISO, Const.N_A);
        return !lastISO.isEmpty() ? lastISO : Const.N_A;
    }

    public void putLastVpServerIso(String lastISO) {
        sharedPref.edit().putString(Const.SHARED_LAST_VPN_COUNTRY_ISO, lastISO).apply();
    }
}
