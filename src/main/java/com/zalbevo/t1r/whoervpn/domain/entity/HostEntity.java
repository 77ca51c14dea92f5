/*
 * Mutable holder for one speed test host in the presentation layer, with a numeric uid, country
 * and city labels, download and upload URLs, a host name and a sort position. Values arrive
 * through setters and nothing here checks them, so any String can be null, and a number that was
 * never set reads 0.
 */
package com.zalbevo.t1r.whoervpn.domain.entity;

/**
 * A speed test host as the presentation layer sees it. hostOrder is its place in the user's list;
 * lower values come first.
 */
public class HostEntity {

    /**
     * Defaults to 0 when never set, so an unset host cannot be told apart from one whose uid is 0.
     */
    private int uid;
    private String countryIso;
    private String countryName;
    private String city;
    private String downloadUrl;
    private String hostName;
    private String uploadUrl;
    /**
     * For example, hosts with orders 2, 0 and 1 list as 0, 1, 2.
     */
    private int hostOrder;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public int getHostOrder() {
        return hostOrder;
    }

    public void setHostOrder(int hostOrder) {
        this.hostOrder = hostOrder;
    }

    /**
     * Leaves out downloadUrl and uploadUrl, so its output cannot show which endpoints a host
     * points to.
     */
    @Override
    public String toString() {
        return "HostEntity{" +
                "uid=" + uid +
                ", countryIso='" + countryIso + '\'' +
                ", countryName='" + countryName + '\'' +
                ", city='" + city + '\'' +
                ", hostName='" + hostName + '\'' +
                ", hostOrder=" + hostOrder +
                '}';
    }
}
