/*
 * Contract for the user's profile and settings. The simple flags and strings are read and written
 * synchronously, while passcode saving, login, logout and trial login return Completables that
 * report only success or an error.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;

import io.reactivex.Completable;

public interface UserProfileRepository {

    boolean isLogin();

    void setIsLogin(boolean isLogin);

    void savePasscodeString(String passcode);

    void setLaunchWithStart(boolean isLaunchWithStart);

    void setRememberMe(boolean isRemember);

    void setZipTraffic(boolean isZipTraffic);

    boolean getLaunchWithStart();

    boolean getRememberMe();

    boolean getZipTraffic();

    void setUserPlan(String plan);

    void setUserEmail(String email);

    void setUserExpires(long userExpires);

    void setUserTrial(int userTrial);

    String getUserPlan();

    String getPasscode();

    String getUserEmail();

    long getUserExpires();

    String getLastVpServerIso();

    void setLastVpServerIso(String lastVpServerIso);

    String getLastVpnMessage();

    void setLastVpnMessage(String lastVpnMessage);

    int getUserTrial();

    Completable savePasscode(String passcode);

    /**
     * Login takes both the passcode check result and the passcode that produced it.
     */
    Completable login(CheckPasscodeEntity checkPasscodeEntity, String passcode);

    Completable logout();

    /**
     * Trial login takes both the email request result and the address that was sent.
     */
    Completable loginForTrialPeriod(SendEmailEntity sendEmailEntity, String email);
}
