/*
 * Carries the two values a VPN view is set up from: whether to connect automatically on launch,
 * and when the user registered.
 */
package com.zalbevo.t1r.whoervpn.domain.entity;

public class VpnViewParamsEntity {

    private boolean isLaunchAutoconnect;
    private long timeUserRegistered;

    public VpnViewParamsEntity(boolean isLaunchAutoconnect, long timeUserRegistered) {
        this.isLaunchAutoconnect = isLaunchAutoconnect;
        this.timeUserRegistered = timeUserRegistered;
    }

    /**
     * -1 marks that no registration time was given.
     */
    public VpnViewParamsEntity(boolean isLaunchAutoconnect) {
        this.isLaunchAutoconnect = isLaunchAutoconnect;
        timeUserRegistered = -1;
    }

    public boolean isLaunchAutoconnect() {
        return isLaunchAutoconnect;
    }

    public void setLaunchAutoconnect(boolean launchAutoconnect) {
        isLaunchAutoconnect = launchAutoconnect;
    }

    public long getTimeUserRegistered() {
        return timeUserRegistered;
    }

    public void setTimeUserRegistered(long timeUserRegistered) {
        this.timeUserRegistered = timeUserRegistered;
    }
}
