/*
 * Top-level Gson target for the speed test servers endpoint: the servers array becomes a list of
 * per-server models, the files object becomes a SpeedtestFilesNWModel, and status stays a raw
 * string that this class never checks.
 */
package com.zalbevo.t1r.whoervpn.data.model.speedtest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedtestServersResponseNWModel {
    @SerializedName("servers")
    private List<SpeedtestCountryNWModel> servers;

    @SerializedName("files")
    private SpeedtestFilesNWModel fileList;

    @SerializedName("status")
    private String status;

    public List<SpeedtestCountryNWModel> getServers() {
        return servers;
    }

    public void setServers(List<SpeedtestCountryNWModel> servers) {
        this.servers = servers;
    }

    public SpeedtestFilesNWModel getFileList() {
        return fileList;
    }

    public String getStatus() {
        return status;
    }

    public void setFileList(SpeedtestFilesNWModel fileList) {
        this.fileList = fileList;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
