package com.zalbevo.t1r.whoervpn.data.model.openvpn;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The certificates and options of the OpenVPN config, one row. uid is not generated and starts
 * at 1, the uid the DAO's getOvpnCerts reads, so a new model replaces the stored set.
 */
@Entity(tableName = "ovpn_certs")
public class OvpnDbCertsModel {

    @PrimaryKey
    private int uid = 1;

    @ColumnInfo(name = "ca")
    private String ca;

    @ColumnInfo(name = "cert")
    private String cert;

    @ColumnInfo(name = "key")
    private String key;

    @ColumnInfo(name = "tls_auth")
    private String tlsAuth;

    /**
     * Config lines written before the certificate blocks.
     */
    @ColumnInfo(name = "options")
    private String options;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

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

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
