package com.zalbevo.t1r.whoervpn.data.model.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the support call. error is 0 on success; message is the server's text either way.
 */
public class SendFeedbackNWModel {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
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
