/*
 * Gson fills this from one entry of the speed test servers response: each field takes the JSON
 * value under the key in its SerializedName annotation, such as country_name into countryName.
 */
package com.zalbevo.t1r.whoervpn.data.model.speedtest;

import com.google.gson.annotations.SerializedName;

public class SpeedtestCountryNWModel {
    @SerializedName("country_name")
    private String countryName;

    @SerializedName("city_name")
    private String cityName;

    /**
     * The JSON key is the lowercase hostname while the field and its accessors say hostName;
     * changing the annotation string changes which key is parsed, while renaming the field does
     * not.
     */
    @SerializedName("hostname")
    private String hostName;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("upload_url")
    private String uploadUrl;

    @SerializedName("isp")
    private String isp;

    @SerializedName("iso")
    private String iso;

    /**
     * Any key missing from the JSON leaves its field null, so each of these getters may return
     * null.
     */
    public String getCityName() {
        return cityName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHostName() {
        return hostName;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getIsp() {
        return isp;
    }

    public String getIso() {
        return iso;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
}
