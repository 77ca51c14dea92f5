/*
 * Gson target for the certs object inside the OpenVPN config reply, where each field reads the key
 * named in its @SerializedName. A block the reply leaves out stays null.
 */
package com.zalbevo.t1r.whoervpn.data.model.openvpn;

import com.google.gson.annotations.SerializedName;

/**
 * The certificate blocks of the OpenVPN config, as PEM text with "\n" line breaks.
 */
public class OpenVPNCertsNWModel {

    @SerializedName("ca")
    private String ca;

    @SerializedName("cert")
    private String cert;

    @SerializedName("key")
    private String key;

    /**
     * The only field whose Java name differs from its JSON key.
     */
    @SerializedName("tls_auth")
    private String tlsAuth;

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTlsAuth() {
        return tlsAuth;
    }

    public void setTlsAuth(String tlsAuth) {
        this.tlsAuth = tlsAuth;
    }
}
