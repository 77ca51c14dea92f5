/*
 * Picks the speed test host with the lowest latency from a given list. It delegates to
 * ServerLatencyManager, passing it a new SpeedTestModel, and returns that manager's Single.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.manager.ServerLatencyManager;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SpeedtestRepositoryImpl implements SpeedtestRepository {

    private static final String TAG = "SpeedtestRepository#";
    private final ServerLatencyManager serverLatencyManager;

    @Inject
    public SpeedtestRepositoryImpl(ServerLatencyManager serverLatencyManager) {
        this.serverLatencyManager = serverLatencyManager;
    }

    @Override
    public Single<SpeedTestModel> getSpeedtestModelWithMinLatency(List<SpeedtestHostDbModel> serversList) {
        // A new SpeedTestModel is created on each call, so separate calls do not pass the same
        // model instance.
        return serverLatencyManager.getHostModelWithMinLatencySingle(serversList, new SpeedTestModel());
    }
}
