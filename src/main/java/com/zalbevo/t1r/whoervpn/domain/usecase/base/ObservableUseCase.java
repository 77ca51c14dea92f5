package com.zalbevo.t1r.whoervpn.domain.usecase.base;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;

/**
 * Base for use cases that may emit any number of values before completing or failing.
 */
public abstract class ObservableUseCase<PARAMS, RESULT> extends DisposableUseCase {

    private final Scheduler workerScheduler;
    private final Scheduler mainScheduler;


    protected ObservableUseCase(Scheduler workerScheduler, Scheduler mainScheduler) {
        this.workerScheduler = workerScheduler;
        this.mainScheduler = mainScheduler;
    }


    /**
     * Builds an {@link Observable} which will be used when executing the current {@link ObservableUseCase}.
     */
    protected abstract Observable<RESULT> build(PARAMS params);


    /**
     * Executes the current use case.
     *
     * @param disposable The disposable for the execution.
     * @param params Required parameters for the use case.
     */
    public void execute(DisposableObserver<RESULT> disposable, PARAMS params) {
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
     * @return resulted Observable
     */
    public Observable<RESULT> executeWithResult(PARAMS params) {
        // No schedulers are applied and nothing is tracked, so the caller picks threads and owns
        // the subscription.
        return build(params);
    }

}
