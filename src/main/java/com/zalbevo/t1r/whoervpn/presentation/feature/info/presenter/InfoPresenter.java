/*
 * Drives the IP info screen by combining a long-running stream of IP info with a one-shot save
 * action. onStart subscribes to the stream and maps each value to the view's model; saveMyIpInfo
 * runs the save with a loading indicator and enables retry if it fails. firstStart triggers the
 * save only on its first call for a given presenter. Both subscriptions go into the base class's
 * disposable, and the isIpInfoLiveEnded flag ties them together, so a retry through saveMyIpInfo
 * first reopens a stream that has failed. Every view update is dropped while no view is attached.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.presenter;

import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetIpInfoLiveUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableObserver;
import com.zalbevo.t1r.whoervpn.presentation.base.ErrorHandlerPresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.InfoView;
import com.zalbevo.t1r.whoervpn.presentation.mapper.InfoViewMapper;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class InfoPresenter extends ErrorHandlerPresenterImpl<InfoView> {
    private static final String TAG = "InfoPresenter#";

    /**
     * Starts true and is cleared on the first firstStart call; firstStart does nothing after that.
     */
    private boolean isFirstStart = true;
    /**
     * Set when the live IP info stream has ended on an error, so that retry renews it.
     */
    private boolean isIpInfoLiveEnded = false;

    private final InfoViewMapper infoViewMapper;
    private final SaveIpInfoUseCase saveIpInfoUseCase;
    private final GetIpInfoLiveUseCase getIpInfoLiveUseCase;

    @Inject
    public InfoPresenter(Router router, ErrorHandler errorHandler,
                         SaveIpInfoUseCase saveIpInfoUseCase, GetIpInfoLiveUseCase getIpInfoLiveUseCase,
                         InfoViewMapper infoViewMapper) {
        super(router, errorHandler);
        this.saveIpInfoUseCase = saveIpInfoUseCase;
        this.getIpInfoLiveUseCase = getIpInfoLiveUseCase;
        this.infoViewMapper = infoViewMapper;
    }

    //
    // Public
    //

    public void firstStart() {
        // Later calls return at once, so the save is not repeated each time the screen is shown
        // again.
        if (!isFirstStart) return;
        isFirstStart = false;
        saveMyIpInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes anew on every start, so the view gets fresh values after each return to the
        // screen.
        getIpInfoLive();
    }

    public void saveMyIpInfo() {
        // A failed stream is resubscribed before saving, so one retry restores both the save and
        // live updates.
        if (isIpInfoLiveEnded) getIpInfoLive();
        // doFinally hides the loading indicator whether the save completes, fails or is disposed.
        saveIpInfoUseCase
            .executeWithResult(new SaveIpInfoUseCase.Params())
            .compose(RxUtils.applySchedulersCompletable())
            .compose(RxUtils.addCompletableTo(disposable))
            .doFinally(() -> showLoading(false))
            .subscribe(new SimpleDisposableCompletableObserver() {

                @Override
                protected void onStart() {
                    // Retry stays disabled while a save is running, so the user cannot start a
                    // second overlapping save.
                    showLoading(true);
                    setRetryActive(false);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed save clears the rows already shown, unlike a stream error, and then
                    // offers retry.
                    errorHandler.proceed(e);
                    setInfoModelEmpty();
                    setRetryActive();
                }
            });
    }

    public void getIpInfoLive() {
        // Reset before subscribing, so a save made while this stream runs does not resubscribe a
        // second time.
        isIpInfoLiveEnded = false;
        getIpInfoLiveUseCase
            .executeWithResult(new GetIpInfoLiveUseCase.Params())
            .compose(RxUtils.applySchedulersObservable())
            .compose(RxUtils.addObservableTo(disposable))
            .subscribe(new SimpleDisposableObserver<MyIpInfoEntity>() {
                @Override
                public void onNext(MyIpInfoEntity myIpInfoEntity) {
                    // Any value that arrives means the stream is working, so retry is hidden
                    // again.
                    setRetryActive(false);
                    setInfoModel(myIpInfoEntity);
                }

                @Override
                public void onError(Throwable e) {
                    // Unlike a failed save, a live-stream error keeps the data already shown and
                    // only enables retry, which renews the stream.
                    isIpInfoLiveEnded = true;
                    // The flag is set before the error is handled, so a retry started from the
                    // error handling already sees the stream as ended.
                    errorHandler.proceed(e);
                    setRetryActive();
                }
            });
    }

    //
    // Private
    //

    private void setRetryActive() {
        // Shorthand for enabling retry in the error paths.
        setRetryActive(true);
    }

    private void setRetryActive(boolean isActive) {
        // Callbacks can arrive after the view has detached; their updates are then skipped rather
        // than sent to a null view.
        if (getView() == null) return;
        getView().setRetryActive(isActive);
    }

    private void setInfoModelEmpty() {
        if (getView() == null) return;
        getView().clearData();
    }

    private void setInfoModel(MyIpInfoEntity myIpInfoEntity) {
        if (getView() == null) return;
        // The mapper turns the domain entity into the model the view shows; this runs again for
        // each value the stream emits.
        getView().setMyIpModelInfo(infoViewMapper.map(myIpInfoEntity));
    }

    private void showLoading(boolean isShow) {
        if (getView() == null) return;
        getView().showLoading(isShow);
    }
}
