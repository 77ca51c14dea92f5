package com.zalbevo.t1r.whoervpn.presentation.model.speedtest;

/**
 * Speed figures of one speed test update: ping in milliseconds, speeds in megabits per second.
 * speedtestMode is 1 while downloading, 2 while uploading and 0 otherwise.
 */
public class SpeedtestViewModel {

    private long ping;
    private float downloadSpeed;
    private float uploadSpeed;
    private int speedtestMode;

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

    public int getSpeedtestMode() {
        return speedtestMode;
    }

    public void setSpeedtestMode(int speedtestMode) {
        this.speedtestMode = speedtestMode;
    }
}
