/*
 * Top-level IP lookup response as Gson reads it: the data block plus status and error strings. The
 * JSON key error_msg is stored in errorMessage.
 */
package com.zalbevo.t1r.whoervpn.data.model.myip;

import com.google.gson.annotations.SerializedName;

public class MyIpInfoResponseNWModel {

    @SerializedName("data")
    private MyIpInfoDataNWModel data;

    @SerializedName("status")
    private String status;

    @SerializedName("error")
    private String error;

    @SerializedName("error_msg")
    private String errorMessage;


    /**
     * Null when the JSON has no data object.
     */
    public MyIpInfoDataNWModel getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
