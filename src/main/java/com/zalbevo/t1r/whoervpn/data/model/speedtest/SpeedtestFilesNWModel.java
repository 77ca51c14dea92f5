/*
 * Gson target for the files object of the speed test servers response, holding the string list
 * under names and the integer list under sizes.
 */
package com.zalbevo.t1r.whoervpn.data.model.speedtest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedtestFilesNWModel {

    @SerializedName("names")
    private List<String> nameList;

    @SerializedName("sizes")
    private List<Integer> sizeList;

    /**
     * Either list is null when its key is absent from the JSON.
     */
    public List<String> getNameList() {
        return nameList;
    }

    public List<Integer> getSizeList() {
        return sizeList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setSizeList(List<Integer> sizeList) {
        this.sizeList = sizeList;
    }
}
