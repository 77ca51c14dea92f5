/*
 * Item model for the speed row, holding ping, download speed and upload speed both as numbers and
 * as display strings. Each number and each string is its own field with its own setter. Nothing
 * here derives a string from its number, so callers must update both to keep them in step.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

public class SpeedtestSpeedViewModel implements SpeedtestBaseModel{
    private String modelType;
    private long ping;
    private float downloadSpeed;
    private float uploadSpeed;
    private String pingString;
    private String downloadSpeedString;
    private String uploadSpeedString;

    /**
     * Starts every number at zero and every string at "0", so the string getters return "0" rather
     * than null.
     */
    public SpeedtestSpeedViewModel() {
        modelType = SpeedtestAdapterConst.SPEEDTEST_SPEED_MODEL_STRING;
        ping = 0;
        downloadSpeed = 0f;
        uploadSpeed = 0f;
        pingString = "0";
        downloadSpeedString = "0";
        uploadSpeedString = "0";
    }

    /**
     * Sets only the numeric values. The three string fields stay null until their setters run,
     * unlike the no-arg constructor, which sets them to "0".
     */
    public SpeedtestSpeedViewModel(long ping, float downloadSpeed, float uploadSpeed) {
        modelType = SpeedtestAdapterConst.SPEEDTEST_SPEED_MODEL_STRING;
        this.ping = ping;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }

    @Override
    public String getModelType() {
        return modelType;
    }

    public long getPing() {
        return ping;
    }

    public void setPing(long ping) {
        this.ping = ping;
    }

    public float getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(float downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public float getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(float uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getPingString() {
        return pingString;
    }

    public void setPingString(String pingString) {
        this.pingString = pingString;
    }

    public String getDownloadSpeedString() {
        return downloadSpeedString;
    }

    public void setDownloadSpeedString(String downloadSpeedString) {
        this.downloadSpeedString = downloadSpeedString;
    }

    public String getUploadSpeedString() {
        return uploadSpeedString;
    }

    public void setUploadSpeedString(String uploadSpeedString) {
        this.uploadSpeedString = uploadSpeedString;
    }
}
