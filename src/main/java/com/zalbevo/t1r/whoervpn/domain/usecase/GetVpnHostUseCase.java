/*
 * Fetches a VpnHostEntity for one country ISO code. build passes the code from Params to the
 * repository and returns its Single as is. The constructor takes the concrete
 * OpenVPNRepositoryImpl rather than the OpenVPNRepository interface used by GetVpnConfigUseCase,
 * so injection must be able to supply that class itself.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.repository.OpenVPNRepositoryImpl;
import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

public class GetVpnHostUseCase extends SingleUseCase<GetVpnHostUseCase.Params, VpnHostEntity> {

    private final OpenVPNRepositoryImpl repository;

    @Inject
    protected GetVpnHostUseCase(@IoScheduler Scheduler ioScheduler,
                                @MainScheduler Scheduler mainScheduler,
                                OpenVPNRepositoryImpl repository) {
        super(ioScheduler, mainScheduler);

        this.repository = repository;
    }

    /**
     * countryIso goes to getOpenVPNHost without any check, null included. Any repository error
     * becomes the Single's error.
     */
    @Override
    protected Single<VpnHostEntity> build(Params params) {
        return repository.getOpenVPNHost(params.countryIso);
    }


    public static class Params {

        /**
         * build reads this field directly, so a setCountryIso call before build runs changes which
         * host is fetched.
         */
        private String countryIso;

        public Params(String countryIso) {
            this.countryIso = countryIso;
        }

        public String getCountryIso() {
            return countryIso;
        }

        public void setCountryIso(String countryIso) {
            this.countryIso = countryIso;
        }
    }
}
