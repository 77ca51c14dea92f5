/*
 * Mutable bean for one host: each setter stores its value as given, and toString prints every
 * field, so one log line shows uid, country, host, port and order together.
 */
package com.zalbevo.t1r.whoervpn.domain.entity;

/**
 * An OpenVPN host with its country's place in the user's list. countryOrder is compared by
 * subtraction when sorting, lower values first.
 */
public class VpnHostEntity {

    /**
     * Stays 0 until setUid is called.
     */
    private int uid;
    private String countryIso;
    private String countryName;
    private String host;
    /**
     * The port is a String and is not range-checked here; a caller that needs a number must parse
     * it.
     */
    private String port;
    /**
     * Defaults to 0 when never set, so such a host sorts before any host with a positive order.
     */
    private int countryOrder;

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

    public int getCountryOrder() {
        return countryOrder;
    }

    public void setCountryOrder(int countryOrder) {
        this.countryOrder = countryOrder;
    }

    @Override
    public String toString() {
        return "VpnHostEntity{" +
                "uid=" + uid +
                ", countryIso='" + countryIso + '\'' +
                ", countryName='" + countryName + '\'' +
                ", host='" + host + '\'' +
                ", port='" + port + '\'' +
                ", countryOrder=" + countryOrder +
                '}';
    }
}
