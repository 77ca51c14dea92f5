package com.zalbevo.t1r.whoervpn.data.model.openvpn;

import com.google.gson.annotations.SerializedName;

/**
 * One host of a country. The port is kept as a String, as the DB stores it.
 */
public class OpenVPNHostNWModel {

    @SerializedName("host")
    private String host;

    @SerializedName("port")
    private String port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
