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
 * and an optional country name, and maps it to a SpeedTestEntity.
 */
public class GetSpeedtestHostWithMinLatencyUseCase extends SingleUseCase<GetSpeedtestHostWithMinLatencyUseCase.Params, SpeedTestEntity> {

    private final SpeedtestRepository speedtestRepository;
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

    @Override
    protected Single<SpeedTestEntity> build(Params params) {
        // If loading the hosts fails, the latency measurement and the mapping are skipped and the
        // error is delivered through the Single. The mapper only ever sees a successful result.
        return speedtestHostsRepository.getSpeedtestHosts(params.lang, params.countryName)
                .flatMap(speedtestRepository::getSpeedtestModelWithMinLatency)
                .map(speedtestEntityMapper::map);
    }


    public static class Params {

        private String lang;

        private String countryName;

        /**
         * Leaves countryName null, and that null is passed unchanged to getSpeedtestHosts.
         */
        public Params(String lang) {
            this.lang = lang;
        }

        public Params(String lang, String countryName) {
            this.lang = lang;
            this.countryName = countryName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }
    }
}
