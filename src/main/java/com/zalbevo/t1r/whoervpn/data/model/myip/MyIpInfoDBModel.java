/*
 * Room entity for the my_ip_info table that holds one IP lookup result as text columns. Room
 * reaches the private fields through the matching getters and setters, so a getter or setter whose
 * name drifts from its field breaks the mapping. No field has @ColumnInfo, so each column takes
 * its field's name. Every value except uid is a String, including localUnix and offset, so any
 * arithmetic on them needs parsing first.
 */
package com.zalbevo.t1r.whoervpn.data.model.myip;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The stored IP info, one row. uid is not generated and starts at 0, the only uid the DAO reads,
 * so a new model replaces the stored row on insert.
 */
@Entity(tableName = "my_ip_info")
public class MyIpInfoDBModel {

    @PrimaryKey
    private int uid = 0;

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
    private String localUnix;
    private String offset;
    private String zone;
    /**
     * Filled by the repository from the device, not by the network response.
     */
    private String os;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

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

    public void setOs(String os) {
        this.os = os;
    }
}
