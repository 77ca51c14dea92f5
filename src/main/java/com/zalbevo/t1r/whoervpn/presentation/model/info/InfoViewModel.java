/*
 * Mutable holder with a getter and setter per field and no logic of its own. Its nine fields share
 * names with fields of MyIpInfoEntity, which also holds localString, localUnix, offset and zone
 * that have no place here.
 */
package com.zalbevo.t1r.whoervpn.presentation.model.info;

/**
 * IP details shown on the info screen. Values are copied from the entity as they are, so any of
 * them may be null or empty.
 */
public class InfoViewModel {

    private String ip;
    private String country;
    private String city;
    /**
     * Nothing ties iso to country: each is set on its own, so they can disagree if a caller sets
     * only one.
     */
    private String iso;
    private String isp;
    private String hostname;
    private String os;
    /**
     * Blacklist and anonymizer are Strings, so any yes/no reading of them is left to the view.
     */
    private String blacklist;
    private String anonymizer;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
    }

    public String getAnonymizer() {
        return anonymizer;
    }

    public void setAnonymizer(String anonymizer) {
        this.anonymizer = anonymizer;
    }
}
