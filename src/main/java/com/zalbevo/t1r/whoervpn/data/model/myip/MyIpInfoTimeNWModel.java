/*
 * Time block of the IP lookup data as Gson reads it: offset, zone, a local time string and a local
 * unix value. All four are kept as strings and have only getters.
 */
package com.zalbevo.t1r.whoervpn.data.model.myip;

import com.google.gson.annotations.SerializedName;

public class MyIpInfoTimeNWModel {

    @SerializedName("offset")
    private String offset;

    @SerializedName("zone")
    private String zone;

    @SerializedName("local_string")
    private String localString;

    @SerializedName("local_unix")
    private String localUnix;


    public String getLocalString() {
        return localString;
    }

    public String getLocalUnix() {
        return localUnix;
    }

    public String getOffset() {
        return offset;
    }

    public String getZone() {
        return zone;
    }
}
