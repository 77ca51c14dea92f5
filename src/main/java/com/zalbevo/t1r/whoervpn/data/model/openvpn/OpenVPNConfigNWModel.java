package com.zalbevo.t1r.whoervpn.data.model.openvpn;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Body of the OpenVPN config call: the servers by country, the shared certificates and the config
 * options. Check status before reading the rest; fields absent from the response stay null.
 */
public class OpenVPNConfigNWModel {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String errorMessage;

    /**
     * Keyed by country ISO code. Gson keeps the keys in the order of the response.
     */
    @SerializedName("servers")
    private Map<String, OpenVPNServerNWModel> servers;

    @SerializedName("certs")
    private OpenVPNCertsNWModel certs;

    @SerializedName("options")
    private String options;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Map<String, OpenVPNServerNWModel> getServers() {
        return servers;
    }

    public void setServers(Map<String, OpenVPNServerNWModel> servers) {
        this.servers = servers;
    }

    public OpenVPNCertsNWModel getCerts() {
        return certs;
    }

    public void setCerts(OpenVPNCertsNWModel certs) {
        this.certs = certs;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
