/*
 * Contract for measuring upload speed against a chosen server model, reporting progress as a
 * stream of entities.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;

import io.reactivex.Observable;

public interface SpeedtestUploadRepository {

    Observable<SpeedTestEntity> measureUploadSpeed(SpeedTestModel speedTestModel);
}
