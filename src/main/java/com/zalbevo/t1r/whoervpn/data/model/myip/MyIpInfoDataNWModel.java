/*
 * Holds the data block of an IP lookup response as Gson fills it by the serialized names: the
 * address and its host name; location as ISO code, country, region and city; anonymizer and
 * blacklist values; organisation and ISP; and a nested time block. The class has only getters, so
 * its fields are set only by deserialization and stay null when the JSON leaves them out.
 */
package com.zalbevo.t1r.whoervpn.data.model.myip;

import com.google.gson.annotations.SerializedName;

public class MyIpInfoDataNWModel {

    @SerializedName("ip")
    private String ip;

    @SerializedName("hostname")
    private String hostname;

    @SerializedName("iso")
    private String iso;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    @SerializedName("city")
    private String city;

    @SerializedName("anonymizer")
    private String anonymizer;

    @SerializedName("blacklist")
    private String blacklist;

    @SerializedName("org")
    private String org;

    @SerializedName("isp")
    private String isp;

    /**
     * Parsed from a nested JSON object into MyIpInfoTimeNWModel.
     */
    @SerializedName("time")
    private MyIpInfoTimeNWModel time;


    public String getAnonymizer() {
        return anonymizer;
    }

    public String getBlacklist() {
        return blacklist;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIp() {
        return ip;
    }

    public String getIso() {
        return iso;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }

    public String getRegion() {
        return region;
    }

    public MyIpInfoTimeNWModel getTime() {
        return time;
    }
}
