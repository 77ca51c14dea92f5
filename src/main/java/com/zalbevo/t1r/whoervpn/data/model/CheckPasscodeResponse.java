/*
 * Gson target for the passcode check reply, where each field is filled from the JSON key in its
 * @SerializedName rather than from its Java name, so errorMessage reads error_msg and renaming a
 * field does not change the key it reads. Keys missing from the reply leave the Strings null and
 * the numbers at 0, so an absent expires, trial or seconds cannot be told apart from a sent 0.
 */
package com.zalbevo.t1r.whoervpn.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the passcode info call. status is "OK" for a valid passcode; otherwise error_msg says
 * why. expires is a Unix time in seconds.
 */
public class CheckPasscodeResponse {

    @SerializedName("status")
    private String status;

    /**
     * A separate key from error_msg, and both are kept as text.
     */
    @SerializedName("error")
    private String error;

    @SerializedName("error_msg")
    private String errorMessage;

    @SerializedName("email")
    private String email;

    @SerializedName("plan")
    private String plan;

    @SerializedName("expires")
    private long expires;

    /**
     * Read as a number, not a boolean.
     */
    @SerializedName("trial")
    private int trial;

    /**
     * Kept apart from expires, and nothing here derives one from the other.
     */
    @SerializedName("seconds")
    private long seconds;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public int getTrial() {
        return trial;
    }

    public void setTrial(int trial) {
        this.trial = trial;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }
}
