package com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter;

/**
 * Row with a key and a single text value.
 */
public class InfoVpnModelSimple implements InfoVpnModelBase {

    private final String key;
    private final String value;

    public InfoVpnModelSimple(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
