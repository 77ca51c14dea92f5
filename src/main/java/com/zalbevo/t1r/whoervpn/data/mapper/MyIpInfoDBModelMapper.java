/*
 * Flattens a network my-IP response into a MyIpInfoDBModel for storage, lifting ten fields from
 * the response's data block and four from its nested time block.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel;
import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoResponseNWModel;

import javax.inject.Inject;

public class MyIpInfoDBModelMapper {

    @Inject
    public MyIpInfoDBModelMapper(){}

    /**
     * Needs getData() and getData().getTime() to be non-null; otherwise a NullPointerException is
     * thrown partway through. The os field is not set here, and the entity mapper later reads it
     * from the stored model.
     */
    public MyIpInfoDBModel map(MyIpInfoResponseNWModel nwModel) {
        MyIpInfoDBModel dbModel = new MyIpInfoDBModel();
        dbModel.setAnonymizer(nwModel.getData().getAnonymizer());
        dbModel.setBlacklist(nwModel.getData().getBlacklist());
        dbModel.setCity(nwModel.getData().getCity());
        dbModel.setCountry(nwModel.getData().getCountry());
        dbModel.setHostname(nwModel.getData().getHostname());
        dbModel.setIp(nwModel.getData().getIp());
        dbModel.setIso(nwModel.getData().getIso());
        dbModel.setIsp(nwModel.getData().getIsp());
        dbModel.setOrg(nwModel.getData().getOrg());
        dbModel.setRegion(nwModel.getData().getRegion());
        dbModel.setLocalString(nwModel.getData().getTime().getLocalString());
        dbModel.setLocalUnix(nwModel.getData().getTime().getLocalUnix());
        dbModel.setOffset(nwModel.getData().getTime().getOffset());
        dbModel.setZone(nwModel.getData().getTime().getZone());

        return dbModel;
    }

}
