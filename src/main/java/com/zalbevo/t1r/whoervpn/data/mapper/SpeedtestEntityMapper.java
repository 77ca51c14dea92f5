/*
 * Flattens a speed test result into a SpeedTestEntity: the uid, country name and country ISO code
 * come from the nested host record, while latency, the three speeds and the mode come from the
 * result itself.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;

import javax.inject.Inject;

public class SpeedtestEntityMapper {

    @Inject
    public SpeedtestEntityMapper() {
    }

    public SpeedTestEntity map (SpeedTestModel speedTestModel) {

        SpeedTestEntity speedTestEntity = new SpeedTestEntity();

        // getSpeedtestHostDbModel() is read once for each host field, so a null host record throws
        // NullPointerException here, before any speed values are copied.
        speedTestEntity.setUid(speedTestModel.getSpeedtestHostDbModel().getUid());
        speedTestEntity.setCountryName(speedTestModel.getSpeedtestHostDbModel().getCountryName());
        speedTestEntity.setCountryIso(speedTestModel.getSpeedtestHostDbModel().getCountryIso());
        speedTestEntity.setLatency(speedTestModel.getLatency());
        speedTestEntity.setDownloadSpeed(speedTestModel.getDownloadSpeed());
        speedTestEntity.setUploadSpeed(speedTestModel.getUploadSpeed());
        speedTestEntity.setCurrentSpeed(speedTestModel.getCurrentSpeed());
        speedTestEntity.setSpeedTestMode(speedTestModel.getSpeedTestMode());

        return speedTestEntity;

    }

}
