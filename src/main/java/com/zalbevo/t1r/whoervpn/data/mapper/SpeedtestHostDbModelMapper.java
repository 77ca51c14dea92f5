/*
 * Turns the server list of a speed test response into host database rows, one per server in
 * response order, copying country, city, download and upload URLs, host name and ISO code. A host
 * that appears in the previous list keeps its earlier order value, and any other host gets its
 * index in the response.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestCountryNWModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestServersResponseNWModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpeedtestHostDbModelMapper {

    @Inject
    public SpeedtestHostDbModelMapper() {
    }

    public List<SpeedtestHostDbModel> map (SpeedtestServersResponseNWModel serversResponse, List<SpeedtestHostDbModel> previousSpeedtestHosts) {

        List<SpeedtestHostDbModel> speedtestHostDbModels = new ArrayList<>();

        int position = 0;

        for (SpeedtestCountryNWModel model : serversResponse.getServers()) {

            SpeedtestHostDbModel dbModel = new SpeedtestHostDbModel();
            dbModel.setCountryName(model.getCountryName());
            dbModel.setCity(model.getCityName());
            dbModel.setDownloadUrl(model.getDownloadUrl());
            dbModel.setUploadUrl(model.getUploadUrl());
            dbModel.setHostName(model.getHostName());
            dbModel.setCountryIso(model.getIso());
            //keep the order of a previous entry with the same host name

            int hostOrderFromPrevious = getPreviousHostOrder(previousSpeedtestHosts, model);

            // Example: if the previous list holds host "a" with order 5 and the response lists "b"
            // then "a", b gets 0 and a gets 5. A new host uses its index, which can equal an order
            // kept from earlier.
            if (hostOrderFromPrevious == -1) {
                dbModel.setHostOrder(position);
            } else {
                dbModel.setHostOrder(hostOrderFromPrevious);
            }

            speedtestHostDbModels.add(dbModel);

            position++;

        }

        return speedtestHostDbModels;

    }

    /**
     * Scans the hosts in list order and returns the order of the first one with an equal host
     * name, or -1 if none matches.
     */
    private int getPreviousHostOrder (List<SpeedtestHostDbModel> previousHosts, SpeedtestCountryNWModel source) {

        for (SpeedtestHostDbModel previousHost : previousHosts) {
            if (previousHost.getHostName().equals(source.getHostName())) {
                return previousHost.getHostOrder();
            }
        }

        return -1;
    }

}
