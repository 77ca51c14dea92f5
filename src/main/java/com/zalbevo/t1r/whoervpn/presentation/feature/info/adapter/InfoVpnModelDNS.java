package com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter;

/**
 * Row for a DNS server: its IP address and the country it is in. The country code picks the
 * flag, the country name is shown as text.
 */
public class InfoVpnModelDNS implements InfoVpnModelBase {

    private final String key;
    private final String ipAddress;
    private final String countryCode;
    private final String countryName;

    public InfoVpnModelDNS(String key, String ipAddress, String countryCode, String countryName) {
        this.key = key;
        this.ipAddress = ipAddress;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getKey() {
        return key;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
