package com.zalbevo.t1r.whoervpn.domain.usecase.base;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Base for use cases that emit exactly one value or an error.
 */
public abstract class SingleUseCase<PARAMS, RESULT> extends DisposableUseCase {

    private final Scheduler workerScheduler;
    private final Scheduler mainScheduler;


    protected SingleUseCase(Scheduler workerScheduler, Scheduler mainScheduler) {
        this.workerScheduler = workerScheduler;
        this.mainScheduler = mainScheduler;
    }


    /**
     * Builds an {@link Single} which will be used when executing the current {@link SingleUseCase}.
     */
    protected abstract Single<RESULT> build(PARAMS params);


    /**
     * Executes the current use case.
     *
     * @param disposable The disposable for the execution.
     * @param params Required parameters for the use case.
     */
    public void execute(DisposableSingleObserver<RESULT> disposable, PARAMS params) {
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
     * @return resulted Single
     */
    public Single<RESULT> executeWithResult(PARAMS params) {
        // No schedulers are applied and nothing is tracked, so the caller picks threads and owns
        // the subscription.
        return build(params);
    }

}
