/*
 * Holds the results of one speed test run as plain mutable state: a latency, download, upload and
 * current speed, a mode number, a start time and the host the test ran against. There is no logic,
 * so callers fill it field by field through the setters and read it back through the getters.
 */
package com.zalbevo.t1r.whoervpn.data.model.speedtest;

public class SpeedTestModel {
    private long latency;
    private float downloadSpeed;
    private float uploadSpeed;
    private float currentSpeed;
    private int speedTestMode;
    private long startTimeMillis;
    /**
     * Stays null until setSpeedtestHostDbModel is called, just as the numeric fields start at
     * zero; nothing here sets a default beyond the Java one.
     */
    private SpeedtestHostDbModel speedtestHostDbModel;

    public long getLatency() {
        return latency;
    }

    public void setLatency(long latency) {
        this.latency = latency;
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

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public SpeedtestHostDbModel getSpeedtestHostDbModel() {
        return speedtestHostDbModel;
    }

    public void setSpeedtestHostDbModel(SpeedtestHostDbModel speedtestHostDbModel) {
        this.speedtestHostDbModel = speedtestHostDbModel;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public int getSpeedTestMode() {
        return speedTestMode;
    }

    public void setSpeedTestMode(int speedTestMode) {
        this.speedTestMode = speedTestMode;
    }

    @Override
    public String toString() {
        // Prints every field, including the nested host through its own toString, or the text null
        // when no host was set.
        return "SpeedTestModel{" +
                "latency=" + latency +
                ", downloadSpeed=" + downloadSpeed +
                ", uploadSpeed=" + uploadSpeed +
                ", currentSpeed=" + currentSpeed +
                ", speedTestMode=" + speedTestMode +
                ", startTimeMillis=" + startTimeMillis +
                ", speedtestHostDbModel=" + speedtestHostDbModel +
                '}';
    }
}
