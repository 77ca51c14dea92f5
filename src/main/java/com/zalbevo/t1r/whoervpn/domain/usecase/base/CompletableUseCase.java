package com.zalbevo.t1r.whoervpn.domain.usecase.base;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Base for use cases that signal only completion or failure, with no result value.
 */
public abstract class CompletableUseCase<PARAMS> extends DisposableUseCase {

    private final Scheduler workerScheduler;
    private final Scheduler mainScheduler;


    protected CompletableUseCase(Scheduler workerScheduler, Scheduler mainScheduler) {
        this.workerScheduler = workerScheduler;
        this.mainScheduler = mainScheduler;
    }


    /**
     * Builds an {@link Completable} which will be used when executing the current {@link CompletableUseCase}.
     */
    protected abstract Completable build(PARAMS params);


    /**
     * Executes the current use case.
     *
     * @param disposable The disposable for the execution.
     * @param params Required parameters for the use case.
     */
    public void execute(DisposableCompletableObserver disposable, PARAMS params) {
        // Work runs on workerScheduler and callbacks arrive on mainScheduler; the subscription is
        // tracked, so dispose() or clear() cancels it.
        addDisposable(build(params)
                .subscribeOn(workerScheduler)
                .observeOn(mainScheduler)
                .subscribeWith(disposable));
    }

    /**
     * Executes the current use case.
     *
     * @param params Required parameters for the use case.
     * @return resulted Completable
     */
    public Completable executeWithResult(PARAMS params) {
        // No schedulers are applied and nothing is tracked, so the caller picks threads and owns
        // the subscription.
        return build(params);
    }

}
