/*
 * Converts stored speed-test host rows into HostEntity domain objects, either one at a time or for
 * a whole list, copying eight fields one to one.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HostEntityMapper {

    @Inject
    public HostEntityMapper() {
    }

    public HostEntity map(SpeedtestHostDbModel model) {

        HostEntity hostEntity = new HostEntity();
        hostEntity.setUid(model.getUid());
        hostEntity.setCountryName(model.getCountryName());
        hostEntity.setCountryIso(model.getCountryIso());
        hostEntity.setCity(model.getCity());
        hostEntity.setDownloadUrl(model.getDownloadUrl());
        hostEntity.setHostName(model.getHostName());
        hostEntity.setUploadUrl(model.getUploadUrl());
        hostEntity.setHostOrder(model.getHostOrder());

        return hostEntity;
    }


    /**
     * Keeps the input order and size, so an empty list gives an empty list. A null element fails
     * inside map. The result is always a new ArrayList.
     */
    public List<HostEntity> mapCollection(List<SpeedtestHostDbModel> list) {
        List<HostEntity> entities = new ArrayList<>();

        for (SpeedtestHostDbModel model : list) {
            entities.add(map(model));
        }

        return entities;
    }
}
