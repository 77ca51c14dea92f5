/*
 * Emits a SpeedTestEntity for the lowest-latency host among those the hosts repository returns.
 * build chains three steps in order: load the host list for a language and a current host id, pass
 * the whole list to the speedtest repository to pick one model, then map that model. Both
 * repositories and the mapper are injected once and reused on every build, and the schedulers go
 * to SingleUseCase.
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

import javax.inject.Inject;

/**
 * Picks the host with the lowest latency among those the hosts repository returns for a language
 * and an optional current host id, and maps it to a SpeedTestEntity.
 */
public class GetSpeedtestHostWithMinLatencyUseCase extends SingleUseCase<GetSpeedtestHostWithMinLatencyUseCase.Params, SpeedTestEntity> {

    /**
     * Does the latency comparison. This class only forwards the list to it.
     */
    private final SpeedtestRepository speedtestRepository;
    /**
     * Decides which hosts enter the comparison, given lang and currentHostId. This class does not
     * filter the list.
     */
    private final SpeedtestHostsRepository speedtestHostsRepository;

    private final SpeedtestEntityMapper speedtestEntityMapper;

    @Inject
    public GetSpeedtestHostWithMinLatencyUseCase(@IoScheduler Scheduler ioScheduler,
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
     * An error from the host query ends the Single before the latency step runs, and an error from
     * the latency step skips the mapper. build passes the list on without checking it, so an empty
     * host list is handled by getSpeedtestModelWithMinLatency.
     */
    @Override
    protected Single<SpeedTestEntity> build(Params params) {
        return speedtestHostsRepository.getSpeedtestHosts(params.lang, params.currentHostId)
                .flatMap(speedtestRepository::getSpeedtestModelWithMinLatency)
                .map(speedtestEntityMapper::map);
    }


    public static class Params {

        /**
         * build reads this field directly. The constructors and setLang are the only writers.
         */
        private String lang;

        private String currentHostId;

        /**
         * Leaves currentHostId null, and that null is passed unchanged to getSpeedtestHosts.
         */
        public Params(String lang) {
            this.lang = lang;
        }

        /**
         * Use this constructor when a current host id should be sent to the hosts query along with
         * the language.
         */
        public Params(String lang, String currentHostId) {
            this.lang = lang;
            this.currentHostId = currentHostId;
        }

        public String getCurrentHostId() {
            return currentHostId;
        }

        public void setCurrentHostId(String currentHostId) {
            this.currentHostId = currentHostId;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }
    }
}
