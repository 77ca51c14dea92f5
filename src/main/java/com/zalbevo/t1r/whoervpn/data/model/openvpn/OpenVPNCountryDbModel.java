package com.zalbevo.t1r.whoervpn.data.model.openvpn;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One OpenVPN country row, keyed by its ISO code. countryOrder is the country's place in the
 * user's list; lower values come first.
 */
@Entity(tableName = "ovpn_host_country")
public class OpenVPNCountryDbModel {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "country_iso")
    private String countryIso;

    @ColumnInfo(name = "country_name")
    private String countryName;

    @ColumnInfo(name = "country_order")
    private int countryOrder;

    @NonNull
    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(@NonNull String countryIso) {
        this.countryIso = countryIso;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCountryOrder() {
        return countryOrder;
    }

    public void setCountryOrder(int countryOrder) {
        this.countryOrder = countryOrder;
    }
}
