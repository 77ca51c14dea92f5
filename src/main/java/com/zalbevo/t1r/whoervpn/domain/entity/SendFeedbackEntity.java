package com.zalbevo.t1r.whoervpn.domain.entity;

/**
 * Result of sending feedback. error is 0 on success; message is the server's text.
 */
public class SendFeedbackEntity {

    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
