/*
 * Mutable bean filled by setters and read by getters with no checks. Only hostUid has a default;
 * the other fields start as null.
 */
package com.zalbevo.t1r.whoervpn.presentation.model.speedtest;

import com.zalbevo.t1r.whoervpn.helpers.Const;

/**
 * The user's provider and IP address plus the speed test host. hostUid is -1 until a host is
 * set, and the host texts are then not shown.
 */
public class SpeedtestProviderViewModel {

    private String providerName;
    private String ipAddress;
    /**
     * Starts at Const.NO_ID. setHostUid accepts any int, including that value again, so passing
     * Const.NO_ID returns the model to the no-host state.
     */
    private int hostUid = Const.NO_ID;
    private String hostName;
    private String countryName;
    private String countryIso;
    private String city;

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getHostUid() {
        return hostUid;
    }

    /**
     * Setting the uid does not touch hostName, countryName, countryIso or city, so each host field
     * must be set on its own.
     */
    public void setHostUid(int hostUid) {
        this.hostUid = hostUid;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
