/*
 * Asks the OpenVPN repository to store new order values for two countries and returns the
 * repository's Completable unchanged. Params carries the two country codes with their order
 * values, build forwards them in pairs, and both schedulers go only to the base class.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class ChangeOvepnCountryOrderUseCase extends CompletableUseCase<ChangeOvepnCountryOrderUseCase.Params> {

    private final OpenVPNRepository repository;

    @Inject
    protected ChangeOvepnCountryOrderUseCase(@IoScheduler Scheduler workerScheduler,
                                             @MainScheduler Scheduler mainScheduler,
                                             OpenVPNRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Completable build(Params p) {
            // Each country code is followed by its own order value; swapping the pairs would give
            // each order to the other country.
            return repository.changeOvpnCountryOrder(p.countryIso1, p.order1,
                    p.countryIso2, p.order2);
    }

    /**
     * There are no setters, so the four values are fixed once constructed. build can read the
     * private fields because they belong to a nested class.
     */
    public static class Params {
        private String countryIso1;
        private int order1;
        private String countryIso2;
        private int order2;

        public Params(String countryIso1, int order1, String countryIso2, int order2) {
            this.countryIso1 = countryIso1;
            this.order1 = order1;
            this.countryIso2 = countryIso2;
            this.order2 = order2;
        }
    }
}
