/*
 * A Completable observer whose completion and error callbacks do nothing, for callers that only
 * need a subscription.
 */
package com.zalbevo.t1r.whoervpn.helpers.rx;

import io.reactivex.observers.DisposableCompletableObserver;

public class SimpleDisposableCompletableObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

}
