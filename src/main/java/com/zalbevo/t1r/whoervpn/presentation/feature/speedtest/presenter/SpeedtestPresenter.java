/*
 * Drives the speed-test screen: it picks a test server, measures it, streams speed results to the
 * view and restores the screen after a return from country selection. A chosen server id arrives
 * through the router result listener and is turned into currentState, which restoreState later
 * replays. A test only starts from a host lookup result whose uid equals serverId. If none is
 * ready, the lookup is published as a shared stream so the test can start once it completes. IP
 * info is saved on first attach and streamed live from each onStart, and the Rx chains are
 * composed with the base class's disposable, which dispose clears.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.presenter;

import android.view.View;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetIpInfoLiveUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostLatencyUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostWithMinLatencyUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SpeedtestUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableSingleObserver;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.SpeedtestView;
import com.zalbevo.t1r.whoervpn.presentation.mapper.SpeedtestViewMapper;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observables.ConnectableObservable;

import java.util.Locale;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

/**
 * Every view call is guarded by a null check on getView(), so results that arrive while detached
 * still update the presenter fields and can be shown later through restoreState.
 */
public final class SpeedtestPresenter extends BasePresenterFragmentItemImpl<SpeedtestView> {

    private static final String TAG = "SpeedtestPresenter#";

    private final SpeedtestUseCase speedtestUseCase;
    private final GetSpeedtestHostUseCase getSpeedtestHostUseCase;
    private final GetIpInfoLiveUseCase getIpInfoLiveUseCase;
    private final SaveIpInfoUseCase saveIpInfoUseCase;
    private final SpeedtestViewMapper speedtestViewMapper;
    private final GetSpeedtestHostWithMinLatencyUseCase getSpeedtestHostWithMinLatencyUseCase;
    private final GetSpeedtestHostLatencyUseCase getSpeedtestHostLatencyUseCase;

    /**
     * Values for currentState: STATE_SELECTED_COUNTRY_NONE makes restoreState do nothing, and the
     * others pick which view state it rebuilds.
     */
    private final int STATE_SELECTED_COUNTRY_NONE = 0;
    private final int STATE_SELECTED_NO_COUNTRY = 1;
    private final int STATE_SELECTED_COUNTRY = 2;
    private final int STATE_SAVE_LAST_COUNTRY = 3;
    private final int STATE_SAVE_LAST_EMPTY_COUNTRY = 4;

    /**
     * Const.NO_ID means no server is set, in which case the host lookup goes through the
     * min-latency use case with the device language instead of a server id.
     */
    private int serverId = Const.NO_ID;
    /**
     * Last speed-test emission, kept so restoreState can redraw it; it is replaced with an empty
     * entity when a different country is chosen.
     */
    private SpeedTestEntity lastSpeedTestEntity = new SpeedTestEntity();
    private int currentState = STATE_SELECTED_COUNTRY_NONE;
    /**
     * Latest host lookup result; it is null while a lookup runs, and a test only starts when its
     * uid equals serverId.
     */
    private SpeedTestEntity entityWithMinLatency;
    private boolean isFirstStart = true;
    private MyIpInfoEntity myIpInfoEntity;
    /**
     * Non-null only while a host lookup is in flight, because doFinally resets it; a pending test
     * subscribes to it to wait for that lookup.
     */
    private ConnectableObservable<SpeedTestEntity> speedTestHostWithMinLatency;

    @Inject
    public SpeedtestPresenter(@LocalNavigation Router router,
                              ErrorHandler errorHandler,
                              SpeedtestUseCase speedtestUseCase,
                              GetSpeedtestHostUseCase getSpeedtestHostUseCase,
                              GetIpInfoLiveUseCase getIpInfoLiveUseCase,
                              SaveIpInfoUseCase saveIpInfoUseCase,
                              SpeedtestViewMapper speedtestViewMapper,
                              GetSpeedtestHostWithMinLatencyUseCase getSpeedtestHostWithMinLatencyUseCase,
                              GetSpeedtestHostLatencyUseCase getSpeedtestHostLatencyUseCase) {
        super(router, errorHandler);
        this.speedtestUseCase = speedtestUseCase;
        this.getSpeedtestHostUseCase = getSpeedtestHostUseCase;
        this.getIpInfoLiveUseCase = getIpInfoLiveUseCase;
        this.saveIpInfoUseCase = saveIpInfoUseCase;
        this.speedtestViewMapper = speedtestViewMapper;
        this.getSpeedtestHostWithMinLatencyUseCase = getSpeedtestHostWithMinLatencyUseCase;
        this.getSpeedtestHostLatencyUseCase = getSpeedtestHostLatencyUseCase;
    }

    @Override
    public void onViewAttached(SpeedtestView view) {
        super.onViewAttached(view);
        initResultListener();
        firstStart();
    }

    public void firstStart() {
        // The flag limits this saveMyIpInfo call to one run per presenter instance, even though
        // attaches repeat.
        if (!isFirstStart) {
            return;
        }
        isFirstStart = false;
        saveMyIpInfo();
    }

    public void initResultListener() {
        // The result is cast to int, so the returning screen must send an Integer server id, or
        // the cast throws ClassCastException.
        getRouter().setResultListener(Const.SPEEDTEST_CHOOSE_COUNTRY_RESULT_CODE, result -> {
            final int newServerId = (int) result;
            final boolean isDiff = serverId != newServerId;
            final boolean isChoosenCountry = newServerId != Const.NO_ID;

            // Only a new, real server id resets the last result and adopts the id; for example,
            // serverId 3 and result 7 give STATE_SELECTED_COUNTRY.
            if (isChoosenCountry && isDiff) {
                lastSpeedTestEntity = new SpeedTestEntity();
                serverId = newServerId;
                currentState = STATE_SELECTED_COUNTRY;
            }
            // Both ids are Const.NO_ID: no server is set and none was picked, so restore shows a
            // zeroed result.
            if (!isChoosenCountry && !isDiff) {
                currentState = STATE_SAVE_LAST_EMPTY_COUNTRY;
            }
            // Covers the same id picked again (5 then 5) and no pick while a server is set (5 then
            // NO_ID); serverId is kept and the last result is redrawn.
            if (isChoosenCountry != isDiff) {
                currentState = STATE_SAVE_LAST_COUNTRY;
            }
        });
    }

    public void restoreState() {
        // STATE_SELECTED_COUNTRY_NONE returns before saving IP info or touching the view; every
        // other state ends with a fresh IP save and an unscrolled result.
        if (currentState == STATE_SELECTED_COUNTRY) {
            getSelectedHost(serverId);
        } else if (currentState == STATE_SAVE_LAST_COUNTRY) {
            restoreLastViewState(serverId, lastSpeedTestEntity);
        } else if (currentState == STATE_SAVE_LAST_EMPTY_COUNTRY) {
            // A zero-valued entity resets the speed display when no server has been chosen.
            setSpeedtestSpeedModel(new SpeedTestEntity(0, "", "", 0L, 0.0F, 0.0F, 0.0F, 0));
        } else {
            return;
        }
        saveMyIpInfo();
        showSpeedtestResultWithoutScroll();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes to the live IP stream on each start; its updates also fill myIpInfoEntity,
        // which the host lookup checks.
        getMyIpInfoLive();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
    }

    public void startChooseCountryScreen() {
        LogUtils.log(TAG, "startSpeedtest");

        getRouter().navigateTo(Screens.CHOOSE_COUNTRY_FRAGMENT);
    }

    public void startSpeedtest() {
        executeSpeedTestWithMinLatencyEntity();
    }

    public void startGetHostWithMinLatency() {
        executeGetHostWithMinLatency();
    }

    private void executeGetHostWithMinLatency() {
        // Clearing the old result first makes a concurrent startSpeedtest wait for this lookup
        // instead of testing with a stale host.
        entityWithMinLatency = null;
        showLoadHostInView();

        Single<SpeedTestEntity> hostLookup;

        // With no server set, the min-latency use case gets the default locale's language code;
        // otherwise the latency use case gets serverId.
        if (serverId == Const.NO_ID) {
            GetSpeedtestHostWithMinLatencyUseCase.Params params = new GetSpeedtestHostWithMinLatencyUseCase.Params(Locale.getDefault().getLanguage());
            hostLookup = getSpeedtestHostWithMinLatencyUseCase.executeWithResult(params);
        } else {
            GetSpeedtestHostLatencyUseCase.Params params = new GetSpeedtestHostLatencyUseCase.Params(serverId);
            hostLookup = getSpeedtestHostLatencyUseCase.executeWithResult(params);
        }

        // Published so a pending speed test can wait for the same host lookup to finish
        speedTestHostWithMinLatency = hostLookup
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .doFinally(() -> speedTestHostWithMinLatency = null)
                .toObservable()
                .publish();

        // The view subscriber is attached before connect, so it receives the single emission.
        // Publish delivers onNext to all subscribers before onComplete, so entityWithMinLatency is
        // set before a waiting test resumes.
        subscribeOnSpeedTestHostWithMinLatency(speedTestHostWithMinLatency);

        // Connect starts the lookup; subscribers added later see only what is emitted after they
        // join.
        speedTestHostWithMinLatency.connect();
    }

    private void executeSpeedTestWithMinLatencyEntity() {
        // Example: with serverId 7 and a lookup result whose uid is 7, the test starts at once and
        // the measured latency is passed to the speed-test use case.
        if (entityWithMinLatency != null && entityWithMinLatency.getUid() == serverId) {
            hideStartSpeedTestButton();
            SpeedtestUseCase.Params params = new SpeedtestUseCase.Params(serverId, entityWithMinLatency.getLatency());
            subscribeOnSpeedTest(speedtestUseCase.executeWithResult(params)
                    .compose(RxUtils.applySchedulersObservable())
                    .compose(RxUtils.addObservableTo(disposable))
            );
        } else {
            showStartSpeedTestButtonWaitingServer();

            // Starts a lookup only if none is in flight, so repeated taps share one lookup rather
            // than starting several.
            if (speedTestHostWithMinLatency == null) {
                executeGetHostWithMinLatency();
            }

            // On completion this method runs again; by then the lookup's onNext has set
            // entityWithMinLatency and serverId to the same uid, so the first branch runs. Only
            // onComplete is overridden here, so the retry is tied to a successful completion.
            subscribeOnHostWithMinLatencyCompletion(speedTestHostWithMinLatency);
        }
    }

    private void subscribeOnSpeedTestHostWithMinLatency(Observable<SpeedTestEntity> observable) {
        observable.subscribe(new SimpleDisposableObserver<SpeedTestEntity>() {
            @Override
            public void onNext(SpeedTestEntity entity) {
                // IP info is saved here if the live stream has not delivered any yet.
                if (myIpInfoEntity == null) {
                    saveMyIpInfo();
                }
                setMinLatencySpeedTestModelView(entity);
                hideLoadHostInView();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the loader is hidden and the result area shown, so the screen is not
                // left in its loading state.
                hideLoadHostInView();
                errorHandler.proceed(e);
                showSpeedtestResult();
            }
        });
    }

    private void subscribeOnSpeedTest(Observable<SpeedTestEntity> observable) {
        observable
                .subscribe(new SimpleDisposableObserver<SpeedTestEntity>() {
                    @Override
                    public void onNext(SpeedTestEntity entity) {
                        setSpeedtestModelView(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion end the same way: the gauge drops to zero, the
                        // arrow animation stops and the result area is shown.
                        errorHandler.proceed(e);
                        setSpeedtestModelViewComplete();
                        showSpeedtestResult();
                    }

                    @Override
                    public void onComplete() {
                        setSpeedtestModelViewComplete();
                        showSpeedtestResult();
                    }
                });
    }

    private void subscribeOnHostWithMinLatencyCompletion(Observable<SpeedTestEntity> observable) {
        observable
                .subscribe(new SimpleDisposableObserver<SpeedTestEntity>() {
                    @Override
                    public void onComplete() {
                        executeSpeedTestWithMinLatencyEntity();
                        dispose();
                    }
                });
    }

    public void repeatSpeedtest() {
        executeSpeedTestWithMinLatencyEntity();
    }

    private void showLoadHostInView() {
        if (getView() != null) {
            getView().setServerLoadProgressVisibility(View.VISIBLE);
            getView().setServerDataGroupVisibility(View.GONE);
        }
    }

    private void hideLoadHostInView() {
        if (getView() != null) {
            getView().setServerLoadProgressVisibility(View.GONE);
            getView().setServerDataGroupVisibility(View.VISIBLE);
        }
    }

    private void hideStartSpeedTestButton() {
        if (getView() != null) {
            getView().setArrowAndSpeedTextVisible(true);
            getView().setStartButtonVisibility(View.GONE);
        }
    }

    private void showStartSpeedTestButtonWaitingServer() {
        if (getView() != null) {
            getView().setArrowAndSpeedTextVisible(false);
            getView().setStartButtonVisibility(View.VISIBLE);
            getView().setStartSpeedTestButtonWaitingServer(true);
        }
    }

    /**
     * Fetches host details for the given uid and hands them to the view; errors only go to the
     * error handler.
     */
    private void getSelectedHost(int hostUid) {
        GetSpeedtestHostUseCase.Params params = new GetSpeedtestHostUseCase.Params(hostUid);
        getSpeedtestHostUseCase.executeWithResult(params)
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .subscribe(new SimpleDisposableSingleObserver<HostEntity>() {
                    @Override
                    public void onSuccess(HostEntity entity) {
                        setHostsModel(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                    }
                });
    }

    /**
     * The completable yields no value; only failures reach the error handler.
     */
    public void saveMyIpInfo() {
        saveIpInfoUseCase.executeWithResult(new SaveIpInfoUseCase.Params())
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                    }
                });
    }

    public void getMyIpInfoLive() {
        getIpInfoLiveUseCase.executeWithResult(new GetIpInfoLiveUseCase.Params())
                .compose(RxUtils.applySchedulersObservable())
                .compose(RxUtils.addObservableTo(disposable))
                .subscribe(new SimpleDisposableObserver<MyIpInfoEntity>() {
                    @Override
                    public void onNext(MyIpInfoEntity response) {
                        setMyIpInfoView(response);
                    }
                });
    }

    private void setSpeedtestModelView(SpeedTestEntity entity) {
        // If the emission names another server, that server's host details are fetched and
        // serverId follows it.
        if (entity.getUid() != serverId) {
            getSelectedHost(entity.getUid());
        }

        // Fields are updated before the view check, so restoreState can redraw the latest result
        // after a detach.
        serverId = entity.getUid();
        lastSpeedTestEntity = entity;

        if (getView() == null) return;
        setSpeedtestSpeedModel(entity);
        setSpeedtestProgressbar(entity.getCurrentSpeed());
    }

    private void setMinLatencySpeedTestModelView(SpeedTestEntity entity) {
        // Same handling for the lookup result, which becomes the entity a test can start from.
        if (entity.getUid() != serverId) {
            getSelectedHost(entity.getUid());
        }

        serverId = entity.getUid();
        entityWithMinLatency = entity;

        if (getView() == null) return;
        setSpeedtestSpeedModel(entity);
    }

    /**
     * The parameter shadows the field. Host details are fetched only when it holds a real id,
     * while the speed model is always redrawn.
     */
    private void restoreLastViewState(int serverId, SpeedTestEntity entity) {
        if (serverId != Const.NO_ID) {
            getSelectedHost(serverId);
        }

        setSpeedtestSpeedModel(entity);
    }

    private void setSpeedtestSpeedModel(SpeedTestEntity entity) {
        if (getView() == null) return;
        getView().setSpeedtestSpeedModel(speedtestViewMapper.map(entity));
    }

    /**
     * Both result helpers stop the two-way arrow animation; they differ only in which view method
     * shows the result.
     */
    private void showSpeedtestResult() {
        if (getView() == null) return;
        getView().showSpeedtestResult();
        getView().setSpeedtestArrowsTwoWaysAnimation(false, 0);
    }

    private void showSpeedtestResultWithoutScroll() {
        if (getView() == null) return;
        getView().showSpeedtestResultWithoutScroll();
        getView().setSpeedtestArrowsTwoWaysAnimation(false, 0);
    }

    private void setHostsModel(HostEntity entity) {
        if (getView() == null) return;
        getView().setHostsModel(entity);
    }

    /**
     * Stored even without a view, because the host lookup checks it to decide whether to save IP
     * info.
     */
    private void setMyIpInfoView(MyIpInfoEntity myIpInfoEntity) {
        this.myIpInfoEntity = myIpInfoEntity;
        if (getView() == null) return;
        getView().setMyIpInfoView(myIpInfoEntity);
    }

    private void setSpeedtestModelViewComplete() {
        if (getView() == null) return;
        getView().setCurrentProgressBarSpeed(0f);
        getView().setSpeedtestArrowsTwoWaysAnimation(false, 0);
    }

    private void setSpeedtestProgressbar(float speed) {
        if (getView() == null) return;
        getView().setCurrentProgressBarSpeed(speed);
    }

    /**
     * Clears the shared disposable that every Rx chain here is composed with, which stops running
     * lookups, tests and the IP stream.
     */
    public void dispose() {
        disposable.clear();
    }
}
