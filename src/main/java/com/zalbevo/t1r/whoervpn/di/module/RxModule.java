/*
 * Binds three RxJava Schedulers under separate qualifiers, so an injection point chooses io,
 * computation or main-thread work by its annotation, and also supplies CompositeDisposable
 * containers for collecting subscriptions.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.di.qualifier.ComputationScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Unscoped: every request calls these methods again. The schedulers themselves are RxJava's shared
 * instances, while each CompositeDisposable is new.
 */
@dagger.Module
public class RxModule {

    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        // Each injection gets its own container, so disposing one holder's subscriptions leaves
        // other holders' subscriptions running.
        return new CompositeDisposable();
    }

    @IoScheduler
    @Provides
    public Scheduler provideSchedulerIO() {
        return Schedulers.io();
    }

    @ComputationScheduler
    @Provides
    public Scheduler provideSchedulerComputation() {
        return Schedulers.computation();
    }

    @MainScheduler
    @Provides
    public Scheduler provideSchedulerMainThread() {
        // Runs work on the Android main thread.
        return AndroidSchedulers.mainThread();
    }
}
