/*
 * Plain mutable row object: each setter stores its argument unchanged, and fields left unset read
 * as null, or 0 for uid.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter;

/**
 * One speed test host row: its uid, country and city.
 */
public class CountryListViewModel {

    private int uid;
    /**
     * Held apart from countryName, so the code and the displayed name are set independently and
     * nothing makes them agree.
     */
    private String countryCode;
    private String countryName;
    private String cityName;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
