/*
 * Fetches an OpenVPN configuration as a String for one country ISO code. build forwards the code
 * from Params to OpenVPNRepository and returns its Single unchanged. The schedulers are handed to
 * SingleUseCase.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

public class GetVpnConfigUseCase extends SingleUseCase<GetVpnConfigUseCase.Params, String> {

    private final OpenVPNRepository repository;

    @Inject
    protected GetVpnConfigUseCase(@IoScheduler Scheduler ioScheduler,
                                  @MainScheduler Scheduler mainScheduler,
                                  OpenVPNRepository repository) {
        super(ioScheduler, mainScheduler);
        this.repository = repository;
    }

    /**
     * countryIso goes to getOpenVPNConfig without any check, null included. Any failure surfaces
     * as the Single's error.
     */
    @Override
    protected Single<String> build(Params params) {
        return repository.getOpenVPNConfig(params.countryIso);
    }

    public static class Params {

        /**
         * build reads this field when it runs, so a later setCountryIso on the same Params changes
         * the next lookup.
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
