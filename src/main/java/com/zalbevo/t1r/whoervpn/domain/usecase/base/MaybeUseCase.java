package com.zalbevo.t1r.whoervpn.domain.usecase.base;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableMaybeObserver;

/**
 * Base for use cases that emit at most one value, or just complete empty.
 */
public abstract class MaybeUseCase<PARAMS, RESULT> extends DisposableUseCase {

    private final Scheduler workerScheduler;
    private final Scheduler mainScheduler;


    protected MaybeUseCase(Scheduler workerScheduler, Scheduler mainScheduler) {
        this.workerScheduler = workerScheduler;
        this.mainScheduler = mainScheduler;
    }


    /**
     * Builds an {@link Maybe} which will be used when executing the current {@link MaybeUseCase}.
     */
    protected abstract Maybe<RESULT> build(PARAMS params);


    /**
     * Executes the current use case.
     *
     * @param disposable The disposable for the execution.
     * @param params Required parameters for the use case.
     */
    public void execute(DisposableMaybeObserver<RESULT> disposable, PARAMS params) {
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
     * @return resulted Maybe
     */
    public Maybe<RESULT> executeWithResult(PARAMS params) {
        // No schedulers are applied and nothing is tracked, so the caller picks threads and owns
        // the subscription.
        return build(params);
    }

}
