/*
 * Domain-layer copy of the passcode check result that carries the same eight values as
 * CheckPasscodeResponse, except that the error text is named errorMsg instead of errorMessage, so
 * code copying between them must pair those two names by hand. It has no logic, so each value is
 * set through its setter and read back unchanged.
 */
package com.zalbevo.t1r.whoervpn.domain.entity;

/**
 * Result of a passcode check. status is "OK" for a valid passcode, and errorMsg carries the
 * server's reason otherwise. expires is a Unix time in seconds.
 */
public class CheckPasscodeEntity {

    private String status;
    /**
     * Kept beside errorMsg as a separate value.
     */
    private String error;
    private String errorMsg;
    private String email;
    private String plan;
    /**
     * Held in seconds, so it must be multiplied by 1000 before comparing with
     * System.currentTimeMillis(); for example 60 becomes 60000.
     */
    private long expires;
    private int trial;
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

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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
