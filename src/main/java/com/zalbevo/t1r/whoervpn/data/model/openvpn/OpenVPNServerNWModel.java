/*
 * One country entry of a VPN server list as Gson maps it: the country_name key goes to countryName
 * and hosts goes to a list of host models. The setters let code replace either field after
 * parsing.
 */
package com.zalbevo.t1r.whoervpn.data.model.openvpn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenVPNServerNWModel {

    @SerializedName("country_name")
    private String countryName;

    @SerializedName("hosts")
    private List<OpenVPNHostNWModel> hosts;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<OpenVPNHostNWModel> getHosts() {
        return hosts;
    }

    public void setHosts(List<OpenVPNHostNWModel> hosts) {
        this.hosts = hosts;
    }
}
