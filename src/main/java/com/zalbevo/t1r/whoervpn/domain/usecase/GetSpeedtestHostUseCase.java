/*
 * Looks up one speedtest host as a HostEntity, either by country name or by numeric id, depending
 * on how Params was built. build chooses the lookup from the Params fields and returns the
 * repository's Single unchanged.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

public class GetSpeedtestHostUseCase extends SingleUseCase<GetSpeedtestHostUseCase.Params, HostEntity> {

    private final SpeedtestHostsRepository repository;

    @Inject
    protected GetSpeedtestHostUseCase(@IoScheduler Scheduler ioScheduler,
                                      @MainScheduler Scheduler mainScheduler,
                                      SpeedtestHostsRepository repository) {
        super(ioScheduler, mainScheduler);
        this.repository = repository;
    }

    /**
     * A non-null countryName always wins, so Params holding both a name and a uid queries by name.
     * Params(int) leaves countryName null and takes the id path. Params((String) null) also takes
     * the id path, with uid still 0, which gives getHostById(0).
     */
    @Override
    protected Single<HostEntity> build(Params params) {
        if (params.countryName != null) {
            return repository.getHostByCountryName(params.countryName);
        }
        return repository.getHostById(params.uid);
    }

    public static class Params {

        /**
         * Stays 0 when the String constructor is used, and is only consulted when countryName is
         * null.
         */
        private int uid;
        private String countryName;

        public Params(String countryName) {
            this.countryName = countryName;
        }

        public Params(int uid) {
            this.uid = uid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }
    }
}
