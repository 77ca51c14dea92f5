/*
 * Builds MyIpInfoEntity domain objects from either of two sources: a network response or a stored
 * MyIpInfoDBModel row. Both overloads fill the same fourteen fields plus os, so an entity looks
 * the same whichever path produced it. The one difference is that os is always an empty string on
 * the network path. mapCollection applies the stored-row overload to each element.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel;
import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoResponseNWModel;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyIpInfoEntityMapper {

    @Inject
    public MyIpInfoEntityMapper(){}

    /**
     * Reads ten fields from getData() and four from getData().getTime(); if either is null, a
     * NullPointerException is thrown before any entity is returned.
     */
    public MyIpInfoEntity map(MyIpInfoResponseNWModel nwModel) {
        MyIpInfoEntity entity = new MyIpInfoEntity();
        entity.setAnonymizer(nwModel.getData().getAnonymizer());
        entity.setBlacklist(nwModel.getData().getBlacklist());
        entity.setCity(nwModel.getData().getCity());
        entity.setCountry(nwModel.getData().getCountry());
        entity.setHostname(nwModel.getData().getHostname());
        entity.setIp(nwModel.getData().getIp());
        entity.setIso(nwModel.getData().getIso());
        entity.setIsp(nwModel.getData().getIsp());
        entity.setOrg(nwModel.getData().getOrg());
        entity.setRegion(nwModel.getData().getRegion());
        entity.setLocalString(nwModel.getData().getTime().getLocalString());
        entity.setLocalUnix(nwModel.getData().getTime().getLocalUnix());
        entity.setOffset(nwModel.getData().getTime().getOffset());
        entity.setZone(nwModel.getData().getTime().getZone());
        // On this path os is set to an empty string rather than left unset.
        entity.setOs("");
        return entity;
    }

    /**
     * A straight copy of a stored row, including its os value.
     */
    public MyIpInfoEntity map(MyIpInfoDBModel dbModel) {
        MyIpInfoEntity entity = new MyIpInfoEntity();
        entity.setAnonymizer(dbModel.getAnonymizer());
        entity.setBlacklist(dbModel.getBlacklist());
        entity.setCity(dbModel.getCity());
        entity.setCountry(dbModel.getCountry());
        entity.setHostname(dbModel.getHostname());
        entity.setIp(dbModel.getIp());
        entity.setIso(dbModel.getIso());
        entity.setIsp(dbModel.getIsp());
        entity.setOrg(dbModel.getOrg());
        entity.setRegion(dbModel.getRegion());
        entity.setLocalString(dbModel.getLocalString());
        entity.setLocalUnix(dbModel.getLocalUnix());
        entity.setOffset(dbModel.getOffset());
        entity.setZone(dbModel.getZone());
        entity.setOs(dbModel.getOs());

        return entity;
    }

    /**
     * Keeps the order and size, so an empty list gives an empty list.
     */
    public List<MyIpInfoEntity> mapCollection(List<MyIpInfoDBModel> list) {
        List<MyIpInfoEntity> entities = new ArrayList<>();

        for (MyIpInfoDBModel model : list) {
            entities.add(map(model));
        }

        return entities;
    }
}
