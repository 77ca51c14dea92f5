package com.zalbevo.t1r.whoervpn.utils;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for compose(): the applySchedulers ones run the work on the io scheduler and
 * deliver results on the main thread; the add...To ones put each subscription into the given
 * CompositeDisposable, so clearing it cancels the work.
 */
public class RxUtils {

    public static <T> SingleTransformer<T, T> applySchedulersSingle() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer applySchedulersCompletable() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulersObservable() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The subscription joins the container when it is made; a container that is already disposed
     * disposes it at once.
     */
    public static <T> SingleTransformer<T, T> addSingleTo(CompositeDisposable compositeDisposable) {
        return upstream -> upstream.doOnSubscribe(compositeDisposable::add);
    }

    public static CompletableTransformer addCompletableTo(CompositeDisposable compositeDisposable) {
        return upstream -> upstream.doOnSubscribe(compositeDisposable::add);
    }

    public static <T> ObservableTransformer<T, T> addObservableTo(CompositeDisposable compositeDisposable) {
        return upstream -> upstream.doOnSubscribe(compositeDisposable::add);
    }
}
