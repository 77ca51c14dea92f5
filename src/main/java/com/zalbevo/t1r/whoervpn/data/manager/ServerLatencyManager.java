/*
 * Picks the speed-test host with the lowest measured latency and writes it, with that latency,
 * into the given SpeedTestModel, which an RxJava Single then delivers. Hosts are probed one by one
 * through the injected ServerLatency, in list order, and only when the Single is subscribed.
 */
package com.zalbevo.t1r.whoervpn.data.manager;

import com.zalbevo.t1r.whoervpn.data.datasource.impl.ServerLatency;
import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ServerLatencyManager {

    private final ServerLatency serverLatency;

    @Inject
    public ServerLatencyManager(ServerLatency serverLatency) {
        this.serverLatency = serverLatency;
    }

    /**
     * Each host is probed one after another inside the subscription, so the total time grows with
     * the list size. Ties keep the earlier host, because only a strictly smaller latency replaces
     * the best one. For latencies 40, 25 and 25, the second host wins with 25.
     */
    public Single<SpeedTestModel> getHostModelWithMinLatencySingle(List<SpeedtestHostDbModel> hostDbModels, SpeedTestModel speedTestModel) {
        return Single.create(emitter -> {
            long minServerLatency = Long.MAX_VALUE;
            SpeedtestHostDbModel serverWithMinLatency = null;
            for (SpeedtestHostDbModel serverDbModel : hostDbModels) {
                long serverLatency = 0;

                try {
                    serverLatency = this.serverLatency.getLatencyTo(
                            serverDbModel.getHostName());
                } catch (IOException e) {
                    // An unreachable host is skipped; the pick goes on among the others.
                    RemoteLogManager.getInstance().error("Error on latency to serer check: " + e.getMessage());
                    continue;
                }

                if (serverLatency < minServerLatency) {
                    minServerLatency = serverLatency;
                    serverWithMinLatency = serverDbModel;
                }
            }

            // This case covers an empty list as well as a list where no host answered; the Single
            // is signalled an error.
            if(serverWithMinLatency == null){
                emitter.tryOnError(new RuntimeException("Speedtest list is empty"));
            }

            speedTestModel.setSpeedtestHostDbModel(serverWithMinLatency);
            speedTestModel.setLatency(minServerLatency);

            emitter.onSuccess(speedTestModel);
        });
    }

}
