package com.zalbevo.t1r.whoervpn.helpers.rx;

import io.reactivex.observers.DisposableObserver;

/**
 * All three callbacks are empty, so items, completion and errors are dropped silently; override
 * the ones that matter.
 */
@SuppressWarnings("ALL")
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
