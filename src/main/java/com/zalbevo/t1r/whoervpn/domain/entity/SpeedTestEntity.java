/*
 * Mutable holder for one speed test reading: the host country, the latency, the download and
 * upload speeds, the speed shown right now, and the transfer mode. InterpolatorDelegate rewrites
 * currentSpeed, and one of the download or upload speeds, in place on each tick. Because of that,
 * the same instance is shared by every emission of one animation.
 */
package com.zalbevo.t1r.whoervpn.domain.entity;

public class SpeedTestEntity {

    /**
     * -1 when the object is built with the no-argument constructor.
     */
    private int uid;
    private String countryIso;
    private String countryName;
    private long latency;
    private float downloadSpeed;
    private float uploadSpeed;
    private float currentSpeed;
    /**
     * InterpolatorDelegate compares this against FileTransferMarker.DOWNLOAD and UPLOAD to choose
     * which speed field follows currentSpeed.
     */
    private int speedTestMode;

    public SpeedTestEntity(int uid,
                           String countryIso,
                           String countryName,
                           long latency,
                           float downloadSpeed,
                           float uploadSpeed,
                           float currentSpeed,
                           int speedTestMode) {
        this.uid = uid;
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.latency = latency;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.currentSpeed = currentSpeed;
        this.speedTestMode = speedTestMode;
    }

    /**
     * Defaults are uid -1, an empty countryIso and zeros for every number. countryName is not set
     * here, so it stays null.
     */
    public SpeedTestEntity() {
        uid = -1;
        countryIso = "";
        latency = 0;
        downloadSpeed = 0;
        uploadSpeed = 0;
        currentSpeed = 0;
        speedTestMode = 0;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public void setCountryIso(String countryIso) {
        this.countryIso = countryIso;
    }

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

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public String toString() {
        // countryName is not included in this text.
        return "SpeedTestEntity{" +
                "uid=" + uid +
                ", countryIso='" + countryIso + '\'' +
                ", latency=" + latency +
                ", downloadSpeed=" + downloadSpeed +
                ", uploadSpeed=" + uploadSpeed +
                ", currentSpeed=" + currentSpeed +
                ", speedTestMode=" + speedTestMode +
                '}';
    }
}
