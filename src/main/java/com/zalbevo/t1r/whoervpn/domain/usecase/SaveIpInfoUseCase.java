/*
 * Saves the device's IP info through MyIpInfoRepository after a short wait. build starts an RxJava
 * timer of params.delay milliseconds, and only once the timer fires does it call saveMyIpInfo(),
 * whose Completable becomes the result.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SaveIpInfoUseCase extends CompletableUseCase<SaveIpInfoUseCase.Params> {

    private final MyIpInfoRepository repository;

    @Inject
    protected SaveIpInfoUseCase(@IoScheduler Scheduler workerScheduler,
                                @MainScheduler Scheduler mainScheduler,
                                MyIpInfoRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Completable build(Params params) {
        // Single.timer runs on RxJava's computation scheduler by default. The repository call sits
        // inside the lambda, so it is made only after the timer emits, and again on every
        // subscription.
        return Single.timer(params.delay, TimeUnit.MILLISECONDS)
                .flatMapCompletable(value -> repository.saveMyIpInfo());
    }

    public static class Params {

        private int delay;

        public Params() {
            // Default wait is 50 ms; new Params(0) starts the save with no added delay.
            this.delay = 50;
        }

        public Params(int delay) {
            this.delay = delay;
        }

    }

}
