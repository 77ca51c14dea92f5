/*
 * A Single observer for any result type that ignores both the result and errors; subclasses
 * override only what they need.
 */
package com.zalbevo.t1r.whoervpn.helpers.rx;

import io.reactivex.observers.DisposableSingleObserver;

@SuppressWarnings("ALL")
public class SimpleDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

}
