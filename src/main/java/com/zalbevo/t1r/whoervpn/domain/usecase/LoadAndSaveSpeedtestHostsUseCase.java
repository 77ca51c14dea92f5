/*
 * Asks the hosts repository to load speedtest hosts from the network for one language and save
 * them. Only completion or an error is reported, through a Completable. build forwards Params.lang
 * unchanged, and the schedulers go to CompletableUseCase.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class LoadAndSaveSpeedtestHostsUseCase extends CompletableUseCase<LoadAndSaveSpeedtestHostsUseCase.Params> {

    private final SpeedtestHostsRepository repository;

    @Inject
    protected LoadAndSaveSpeedtestHostsUseCase(@IoScheduler Scheduler ioScheduler,
                                               @MainScheduler Scheduler mainScheduler,
                                               SpeedtestHostsRepository repository) {
        super(ioScheduler, mainScheduler);
        this.repository = repository;
    }

    /**
     * Emits no value. Success is signalled only by completion, and any repository error ends the
     * Completable with that error.
     */
    @Override
    protected Completable build(Params params) {
        return repository.loadAndSaveSpeedtestHostsFromNetwork(params.lang);
    }

    public static class Params {

        /**
         * Passed to the repository unchanged. Null is not checked here.
         */
        private String lang;

        public Params(String lang) {
            this.lang = lang;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }
    }

}
