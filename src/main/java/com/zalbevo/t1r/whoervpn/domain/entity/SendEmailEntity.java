package com.zalbevo.t1r.whoervpn.domain.entity;

/**
 * Result of a trial registration: the new passcode (code), its plan and expiry (Unix time in
 * seconds), and emailSendTime, the epoch milliseconds when the reply arrived.
 */
public class SendEmailEntity {

    private String status;
    private String errorMessage;
    private String code;
    private String plan;
    private long expires;
    private long emailSendTime;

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

    public long getEmailSendTime() {
        return emailSendTime;
    }

    public void setEmailSendTime(long emailSendTime) {
        this.emailSendTime = emailSendTime;
    }
}
