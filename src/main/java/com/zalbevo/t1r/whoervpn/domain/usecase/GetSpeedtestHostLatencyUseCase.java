/*
 * Measures the latency of one stored speedtest host, picked by numeric id, and emits the result as
 * a SpeedTestEntity. build first looks up the host record by serverId and wraps it in a
 * one-element list. It then hands that list to the speedtest repository's min-latency lookup and
 * maps the chosen model to a domain entity. The two schedulers are passed to SingleUseCase and are
 * not used here.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;
import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Arrays;

import javax.inject.Inject;

public class GetSpeedtestHostLatencyUseCase extends SingleUseCase<GetSpeedtestHostLatencyUseCase.Params, SpeedTestEntity> {

    /**
     * Picks a speedtest model from a host list. Here it always gets a list of one.
     */
    private final SpeedtestRepository speedtestRepository;
    private final SpeedtestHostsRepository speedtestHostsRepository;

    /**
     * Turns the repository's speedtest model into the SpeedTestEntity this use case emits.
     */
    private final SpeedtestEntityMapper speedtestEntityMapper;

    @Inject
    public GetSpeedtestHostLatencyUseCase(@IoScheduler Scheduler ioScheduler,
                                          @MainScheduler Scheduler mainScheduler,
                                          SpeedtestRepository speedtestRepository,
                                          SpeedtestHostsRepository speedtestHostsRepository,
                                          SpeedtestEntityMapper speedtestEntityMapper) {
        super(ioScheduler, mainScheduler);
        this.speedtestRepository = speedtestRepository;
        this.speedtestHostsRepository = speedtestHostsRepository;
        this.speedtestEntityMapper = speedtestEntityMapper;
    }

    /**
     * The steps form one chain, so a failed id lookup ends the Single before the latency step
     * runs. With exactly one host in the list, the min-latency step can only choose that host, so
     * the result is that host's own measurement.
     */
    @Override
    protected Single<SpeedTestEntity> build(Params params) {
        // wrap the single host into a list so the min-latency lookup can be reused
        return speedtestHostsRepository.getHostDbModelById(params.serverId)
                .map(Arrays::asList)
                .flatMap(speedtestRepository::getSpeedtestModelWithMinLatency)
                .map(speedtestEntityMapper::map);
    }

    public static class Params {

        /**
         * build reads this field directly rather than through the getter. A setServerId call
         * changes the lookup only if it happens before build runs for this Params.
         */
        private int serverId;

        public Params(int serverId) {
            this.serverId = serverId;
        }

        public int getServerId() {
            return serverId;
        }

        public void setServerId(int serverId) {
            this.serverId = serverId;
        }
    }
}
