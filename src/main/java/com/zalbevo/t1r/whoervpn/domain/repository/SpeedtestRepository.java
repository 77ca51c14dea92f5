/*
 * Contract for picking, from a list of stored hosts, the speed test model whose latency is lowest.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;

import io.reactivex.Single;

import java.util.List;

public interface SpeedtestRepository {

    Single<SpeedTestModel> getSpeedtestModelWithMinLatency(List<SpeedtestHostDbModel> hostDbModels);
}
