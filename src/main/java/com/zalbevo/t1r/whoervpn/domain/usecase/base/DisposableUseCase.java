package com.zalbevo.t1r.whoervpn.domain.usecase.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Owns every subscription started through execute, so one dispose() or clear() cancels them all.
 */
abstract class DisposableUseCase {

    private final CompositeDisposable disposable = new CompositeDisposable();


    /**
     * Dispose from current {@link CompositeDisposable}.
     */
    public void dispose() {
        if (!disposable.isDisposed()) {
            // After this, later execute calls are cancelled as soon as they are added; use clear()
            // to keep the use case reusable.
            disposable.dispose();
        }
    }


    /**
     * Clears the contained Disposables.
     */
    public void clear() {
        if (!disposable.isDisposed()) {
            // Cancels current work but leaves the container open for new executions.
            disposable.clear();
        }
    }


    /**
     * Adds a disposable to the current {@link CompositeDisposable}.
     */
    protected void addDisposable(Disposable disposable) {
        this.disposable.add(disposable);
    }

}
