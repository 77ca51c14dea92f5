/*
 * Keeps the signed-in user's profile and app settings in SharedPref and exposes them through
 * getters and setters, most of which pass straight through to the matching SharedPref get or put.
 * Login, trial login and logout are wrapped in Completable.fromAction, so nothing happens until a
 * caller subscribes, and the work runs on the subscription's scheduler. Logout also stops the VPN
 * through VpnManager and clears the passcode from RemoteLogManager metadata. It then deletes
 * cached certificates, hosts and IP info through WhoerDao, which is the only use of the DAO in
 * this class.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.datasource.impl.SharedPref;
import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;
import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.VpnState;

import io.reactivex.Completable;

import javax.inject.Inject;

public class UserProfileRepositoryImpl implements UserProfileRepository {
    private final WhoerDao dao;
    private final SharedPref sharedPref;
    private final VpnManager vpnManager;

    @Inject
    public UserProfileRepositoryImpl(WhoerDao dao, SharedPref sharedPref, VpnManager vpnManager) {
        this.dao = dao;
        this.sharedPref = sharedPref;
        this.vpnManager = vpnManager;
    }

    @Override
    public Completable logout() {
        // The steps run in order inside one action. If one throws, the Completable signals an
        // error and the later steps are skipped, which leaves the profile only partly cleared.
        return Completable.fromAction(() -> {
            vpnManager.stopVpn();
            RemoteLogManager.getInstance().setPasscodeToMetadata(null);
            sharedPref.putIsLogin(false);
            // These are the logged-out values: expiry 0, an empty plan, email and passcode, trial
            // -1 and remember-me off.
            sharedPref.putUserExpires(0);
            sharedPref.putUserPlan("");
            sharedPref.putUserEmail("");
            sharedPref.putPasscode("");
            sharedPref.putUserTrial(-1);
            sharedPref.putRememberMe(false);
            // The last VPN message is reset to VpnState.NOPROCESS and the last server ISO to
            // Const.N_A rather than to empty strings.
            sharedPref.putLastVpnMessage(VpnState.NOPROCESS);
            sharedPref.putLastVpServerIso(Const.N_A);
            // Database rows are deleted last, after every preference write has run.
            dao.deleteAllOvpnCerts();
            dao.deleteAllOvpnHosts();
            dao.deleteAllMyIpInfo();
        });
    }

    /**
     * Copies the verified account data from entity into preferences. The passcode stored and
     * tagged on remote logs is the argument, not a field of entity. The method goes through the
     * same setters that callers use directly, so changing a setter also changes what login stores.
     */
    @Override
    public Completable login(CheckPasscodeEntity entity, String passcode) {
        return Completable.fromAction(() -> {
            RemoteLogManager.getInstance().setPasscodeToMetadata(passcode);
            setIsLogin(true);
            savePasscodeString(passcode);
            setUserEmail(entity.getEmail());
            setUserPlan(entity.getPlan());
            setUserExpires(entity.getExpires());
            setUserTrial(entity.getTrial());
        });
    }

    /**
     * Does the same writes as login, except that the passcode comes from entity.getCode(), the
     * email comes from the argument, and the trial value is fixed at 1.
     */
    @Override
    public Completable loginForTrialPeriod(SendEmailEntity entity, String email) {
        return Completable.fromAction(() -> {
            RemoteLogManager.getInstance().setPasscodeToMetadata(entity.getCode());
            setIsLogin(true);
            savePasscodeString(entity.getCode());
            setUserEmail(email);
            setUserPlan(entity.getPlan());
            setUserExpires(entity.getExpires());
            setUserTrial(1);
        });
    }

    /**
     * Deferred form of savePasscodeString: the write happens only on subscribe.
     */
    @Override
    public Completable savePasscode(String passcode) {
        return Completable.fromAction(() -> sharedPref.putPasscode(passcode));
    }

    /**
     * Writes immediately, on the calling thread.
     */
    @Override
    public void savePasscodeString(String passcode) {
        sharedPref.putPasscode(passcode);
    }

    @Override
    public String getPasscode() {
        return sharedPref.getPasscode();
    }

    @Override
    public boolean isLogin() {
        return sharedPref.getIsLogin();
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        sharedPref.putIsLogin(isLogin);
    }

    @Override
    public long getUserExpires() {
        return sharedPref.getUserExpires();
    }

    @Override
    public void setUserExpires(long userExpires) {
        sharedPref.putUserExpires(userExpires);
    }

    @Override
    public boolean getLaunchWithStart() {
        return sharedPref.getLaunchWithStart();
    }

    @Override
    public void setLaunchWithStart(boolean start) {
        sharedPref.putLaunchWithStart(start);
    }

    @Override
    public boolean getZipTraffic() {
        return sharedPref.getZipTraffic();
    }

    @Override
    public void setZipTraffic(boolean zipTraffic) {
        sharedPref.putZipTraffic(zipTraffic);
    }

    @Override
    public boolean getRememberMe() {
        return sharedPref.getRememberMe();
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        sharedPref.putRememberMe(rememberMe);
    }

    @Override
    public int getUserTrial() {
        return sharedPref.getUserTrial();
    }

    @Override
    public void setUserTrial(int trial) {
        sharedPref.putUserTrial(trial);
    }

    @Override
    public String getUserEmail() {
        return sharedPref.getUserEmail();
    }

    @Override
    public void setUserEmail(String email) {
        sharedPref.putUserEmail(email);
    }

    @Override
    public String getUserPlan() {
        return sharedPref.getUserPlan();
    }

    @Override
    public void setUserPlan(String plan) {
        sharedPref.putUserPlan(plan);
    }

    @Override
    public String getLastVpnMessage() {
        return sharedPref.getLastVpnMessage();
    }

    @Override
    public void setLastVpnMessage(String message) {
        sharedPref.putLastVpnMessage(message);
    }

    @Override
    public String getLastVpServerIso() {
        return sharedPref.getLastVpServerIso();
    }

    @Override
    public void setLastVpServerIso(String vpServerIso) {
        sharedPref.putLastVpServerIso(vpServerIso);
    }
}
