/*
 * Mutable holder for one lookup of the current address. It has a no-argument constructor and a
 * getter and setter per field, with no checks, copying or defaults, so a field that is never set
 * reads as null. Callers fill it field by field and read it back. InfoViewModel has same-named
 * fields for nine of these, while localString, localUnix, offset and zone have no counterpart
 * there.
 */
package com.zalbevo.t1r.whoervpn.domain.entity;

/**
 * The user's current IP info. All fields are text as received; os is "" when it came straight
 * from the network.
 */
public class MyIpInfoEntity {

    private String anonymizer;
    private String blacklist;
    private String city;
    private String country;
    private String hostname;
    private String ip;
    private String iso;
    private String isp;
    private String org;
    private String region;
    private String localString;
    /**
     * Kept as a String like the rest, so a caller that wants a number must parse it and handle
     * text that is not numeric.
     */
    private String localUnix;
    /**
     * Also a String: its sign and unit are whatever the source sent, and nothing here converts it.
     */
    private String offset;
    private String zone;
    private String os;

    public String getAnonymizer() {
        return anonymizer;
    }

    public void setAnonymizer(String anonymizer) {
        this.anonymizer = anonymizer;
    }

    public String getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLocalString() {
        return localString;
    }

    public void setLocalString(String localString) {
        this.localString = localString;
    }

    public String getLocalUnix() {
        return localUnix;
    }

    public void setLocalUnix(String localUnix) {
        this.localUnix = localUnix;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getOs() {
        return os;
    }

    /**
     * Accepts null as well as "" and keeps the two apart, so a reader that tests only isEmpty()
     * can still meet null.
     */
    public void setOs(String os) {
        this.os = os;
    }
}
