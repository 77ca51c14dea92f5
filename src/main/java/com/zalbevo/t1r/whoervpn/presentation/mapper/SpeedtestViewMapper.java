/*
 * Copies a speed test result into a new view model: latency, download speed, upload speed and
 * mode.
 */
package com.zalbevo.t1r.whoervpn.presentation.mapper;

import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestViewModel;

import javax.inject.Inject;

public class SpeedtestViewMapper {

    @Inject
    public SpeedtestViewMapper(){

    }

    public SpeedtestViewModel map(SpeedTestEntity entity) {
        SpeedtestViewModel model = new SpeedtestViewModel();
        // The entity's latency is stored in the model's ping field.
        model.setPing(entity.getLatency());
        model.setDownloadSpeed(entity.getDownloadSpeed());
        model.setUploadSpeed(entity.getUploadSpeed());
        model.setSpeedtestMode(entity.getSpeedTestMode());
        return model;
    }
}
