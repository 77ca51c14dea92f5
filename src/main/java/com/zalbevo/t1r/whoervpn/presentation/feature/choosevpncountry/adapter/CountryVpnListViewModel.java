package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter;

/**
 * One VPN country row. The country code identifies the row when the order is changed.
 */
public class CountryVpnListViewModel {

    private int uid;
    private String countryCode;
    private String countryName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
