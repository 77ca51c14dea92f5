package com.zalbevo.t1r.whoervpn.data.model.email;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the trial registration call. On status "OK" it carries the new passcode (code), its plan
 * and its expiry as a Unix time in seconds; otherwise error_msg says why.
 */
public class SendEmailResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("error_msg")
    private String errorMessage;

    @SerializedName("code")
    private String code;

    @SerializedName("plan")
    private String plan;

    @SerializedName("expires")
    private long expires;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }
}
