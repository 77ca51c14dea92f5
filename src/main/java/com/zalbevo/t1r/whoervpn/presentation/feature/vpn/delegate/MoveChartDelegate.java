/*
 * Keeps the traffic chart scrolling. startMoveChart starts an RxJava interval whose ticks each
 * call VpnChartDelegate.moveGraph on the Android main thread, and dispose stops the ticks. The
 * chart delegate must already hold a chart with data before the first tick arrives.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate;

import com.zalbevo.t1r.whoervpn.di.scope.PerChildFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PerChildFragment
public class MoveChartDelegate {

    public static final String TAG = "MoveChartDelegate#";
    /**
     * At 60 ms per tick and moveGraph's step of 0.02, the view moves one x unit every 50 ticks,
     * which is 3 seconds.
     */
    private static final int PERIOD = 60; //ms

    private final VpnChartDelegate vpnChartDelegate;
    private Disposable disposable;

    @Inject
    public MoveChartDelegate(VpnChartDelegate vpnChartDelegate) {
        this.vpnChartDelegate = vpnChartDelegate;
    }

    public void startMoveChart() {
        disposable = Observable.interval(PERIOD, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> vpnChartDelegate.moveGraph());
    }

    public void dispose() {
        // The null check lets dispose be called before startMoveChart.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
