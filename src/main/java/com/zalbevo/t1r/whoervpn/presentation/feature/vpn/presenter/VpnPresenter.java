/*
 * Drives the VPN screen. On the first attach it reads the last server ISO if the user is logged in
 * and saves the OpenVPN configuration. When that save completes, it shows the chosen country and
 * may auto-connect. A connect request checks that a server is chosen, waits out the
 * post-registration delay if one applies, fetches the config for countryIso and passes it to the
 * view's startVPN. countryIso, where Const.N_A means no server, and currentStateString, which the
 * country chooser's router result sets, are shared by these paths. The chart data set and traffic
 * counts saved from the view are replayed through restoreState.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.presenter;

import android.view.View;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.repository.ResourceRepository;
import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnConfigUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnHostUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveOpenVPNConfigUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableCompletableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableObserver;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableSingleObserver;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.VpnView;
import com.zalbevo.t1r.whoervpn.presentation.model.vpn.ByteCountModel;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class VpnPresenter extends BasePresenterFragmentItemImpl<VpnView> {

    private final static String TAG = "VpnPresenter#";

    private final ResourceRepository resourceRepository;
    private final GetVpnHostUseCase getVpnHostUseCase;
    private final UserProfileRepository userProfileRepository;
    private final SaveOpenVPNConfigUseCase saveOpenVPNConfigUseCase;
    private final GetVpnConfigUseCase getVpnConfigUseCase;
    private final SaveIpInfoUseCase saveIpInfoUseCase;

    /**
     * Const.N_A marks that no server is chosen; isVpnServerSelected checks for it and shows a
     * message instead of going on.
     */
    private String countryIso = Const.N_A;

    private final int STATE_NONE = 0;
    private final int STATE_SELECTED_COUNTRY = 1;
    private final int STATE_SAVE_LAST_COUNTRY = 2;
    /**
     * Makes firstStart's work run once per presenter instance, even though onViewAttached runs on
     * every attach.
     */
    private boolean isFirstStart = true;
    /**
     * Zero, the default, means no registration time has been set, and getConfigAndStartVpn then
     * applies no delay.
     */
    private long mTimeUserRegistered;
    private int currentState = STATE_NONE;
    /**
     * Replaced by the country chooser's result; restoreState branches on this value.
     */
    private String currentStateString = Const.VPN_COUNTRY_SELECTED_STATE_NONE;
    /**
     * Gate for autoConnectVPN, checked together with the user's launch-with-start setting.
     */
    private boolean launchAutoconnect = Const.LAUNCH_AUTOCONNECT;
    /**
     * Starts at 1, so updateMyIpInfo does nothing until clearVpnStateCounter sets it to 0.
     */
    private int vpnStateCounter = 1;

    private ByteCountModel byteCountModel;
    /**
     * Chart data set kept across view recreation and handed back to the view by restoreVpnView; it
     * is null until saveChartInstance is called.
     */
    private ILineDataSet set;

    @Inject
    public VpnPresenter(@LocalNavigation Router router,
                 ErrorHandler errorHandler,
                 SaveOpenVPNConfigUseCase saveOpenVPNConfigUseCase,
                 GetVpnConfigUseCase getVpnConfigUseCase,
                 GetVpnHostUseCase getVpnHostUseCase,
                 SaveIpInfoUseCase saveIpInfoUseCase,
                 UserProfileRepository userProfileRepository,
                 ResourceRepository resourceRepository) {
        super(router, errorHandler);
        this.saveOpenVPNConfigUseCase = saveOpenVPNConfigUseCase;
        this.getVpnConfigUseCase = getVpnConfigUseCase;
        this.getVpnHostUseCase = getVpnHostUseCase;
        this.saveIpInfoUseCase = saveIpInfoUseCase;
        this.userProfileRepository = userProfileRepository;
        this.resourceRepository = resourceRepository;
    }

    @Override
    public void onViewAttached(VpnView view) {
        super.onViewAttached(view);
        initResultListener();
        firstStart();
    }

    private void initResultListener() {
        // The chooser returns only a state string, cast here; the ISO itself is read again from
        // the repository's last server ISO.
        getRouter().setResultListener(Const.VPN_CHOOSE_COUNTRY_RESULT_CODE, data -> {
            currentStateString = (String) data;
            loadCountryIsoAndSet();
        });
    }

    private void firstStart() {
        LogUtils.log(TAG, "firstStart");
        if (!isFirstStart) {
            return;
        }
        isFirstStart = false;
        // Only the logged-in path loads a stored server here; otherwise countryIso keeps its
        // current value.
        if (userProfileRepository.isLogin()) {
            loadCountryIsoAndSet();
        }
        // The config save runs whether or not the user is logged in; its completion shows the
        // country and may auto-connect.
        saveOpenVPNConfig();
        initUserProfile();
    }

    private void loadCountryIsoAndSet() {
        countryIso = userProfileRepository.getLastVpServerIso();
    }

    /**
     * Refreshes the view after recreation. A selected-country state shows countryIso. A
     * not-selected state does the same only when an ISO is known. Any other state returns before
     * the profile and chart are restored.
     */
    public void restoreState() {
        if (currentStateString.equals(Const.VPN_COUNTRY_STATE_SELECTED_COUNTRY)) {
            setSelectedCountryModelView(countryIso);
        } else {
            if (!currentStateString.equals(Const.VPN_COUNTRY_STATE_NOT_SELECTED_COUNTRY)
                    || countryIso.equals(Const.N_A)) {
                return;
            }
            restoreLastCountryViewState(countryIso);
        }
        initUserProfile();
        restoreVpnView();
    }

    /**
     * Expects saveTrafficModel to have been called first, because byteCountModel is dereferenced
     * without a null check.
     */
    private void restoreVpnView() {
        if (getView() == null) {
            return;
        }

        getView().updateSpeedChart(set);
        getView().setDownloadAndUploadTraffic(byteCountModel.getIn(), byteCountModel.getOut());
    }

    private void restoreLastCountryViewState(String country) {
        setSelectedCountryModelView(country);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
    }

    //##############################################################################################
    // User Actions
    //##############################################################################################

    public void goToChooseCountryFragment() {
        getRouter().navigateTo(Screens.CHOOSE_VPN_COUNTRY_FRAGMENT);
    }

    //##############################################################################################
    // Load Data From Source
    //##############################################################################################


    public void saveOpenVPNConfig() {
        // The loading indicator and disabled UI set in onStart are undone in doFinally, which runs
        // after completion or error.
        saveOpenVPNConfigUseCase.executeWithResult(new SaveOpenVPNConfigUseCase.Params())
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .doFinally(() -> {
                    showLoading(false);
                    enableUi(true);
                })
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        showLoading(true);
                        enableUi(false);
                    }

                    @Override
                    public void onComplete() {
                        // Shows the country only when one is known, which avoids the 'select host'
                        // message that isVpnServerSelected shows for N_A.
                        if (!countryIso.equals(Const.N_A)) {
                            setSelectedCountryModelView(countryIso);
                        }
                        autoConnectVPN();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                    }
                });
    }

    /**
     * Runs only when both the user's launch-with-start setting and launchAutoconnect are true. It
     * reloads the ISO from the repository before showing it and connecting, so the ISO is read
     * even when firstStart skipped the load.
     */
    private void autoConnectVPN() {
        if (userProfileRepository.getLaunchWithStart() && launchAutoconnect) {
            currentState = STATE_SELECTED_COUNTRY;
            loadCountryIsoAndSet();
            setSelectedCountryModelView(countryIso);
            getConfigAndStartVpn();
        }
    }

    //##############################################################################################
    // Callback From View
    //##############################################################################################

    public void onConnectButtonClicked() {
        getConfigAndStartVpn();
    }

    /**
     * finalMillis is the time left in the window. For example, with a 60000 ms delay and 20000 ms
     * elapsed it is 40000, and a timer of that length is started.
     */
    private void makeVpnDelayWhenUserRegistered() {
        long currentMillis = System.currentTimeMillis();
        // wait until one minute has passed since registration
        long finalMillis = mTimeUserRegistered + Const.VPN_DELAY_WHEN_USER_REGISTERED - currentMillis;
        if (finalMillis <= 0) {
            hideMessageDelayWhenUserRegistered();
            getConfigAndStartVpn();
        } else {
            showMessageDelayWhenUserRegistered();
            // When the timer ends, getConfigAndStartVpn checks the window again. If exactly the
            // delay has elapsed, its <= test sends control back here, where finalMillis is 0 and
            // the start goes ahead directly.
            Observable.timer(finalMillis, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.applySchedulersObservable())
                    .compose(RxUtils.addObservableTo(disposable))
                    .subscribe(new SimpleDisposableObserver<Long>() {
                        @Override
                        public void onComplete() {
                            hideMessageDelayWhenUserRegistered();
                            getConfigAndStartVpn();
                        }
                    });
        }
    }

    private void getConfigAndStartVpn() {
        // Re-enables the UI here, since this path returns before the doFinally below is set up.
        if (!isVpnServerSelected(countryIso)) {
            enableUi(true);
            return;
        }

        // A registration time within the last VPN_DELAY_WHEN_USER_REGISTERED milliseconds defers
        // the start; a value of zero skips this check.
        if (mTimeUserRegistered > 0
                && System.currentTimeMillis() - mTimeUserRegistered <= Const.VPN_DELAY_WHEN_USER_REGISTERED) {
            makeVpnDelayWhenUserRegistered();
        } else {
            getVpnConfigUseCase.executeWithResult(new GetVpnConfigUseCase.Params(countryIso))
                    .compose(RxUtils.applySchedulersSingle())
                    .compose(RxUtils.addSingleTo(disposable))
                    .doFinally(() -> enableUi(true))
                    .subscribe(new SimpleDisposableSingleObserver<String>() {
                        @Override
                        public void onSuccess(String config) {
                            // The view may have detached while the request ran, and the config is
                            // then dropped.
                            if (getView() == null) {
                                return;
                            }
                            getView().startVPN(config);
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorHandler.proceed(e);
                        }
                    });
        }
    }


    /**
     * Has a side effect: for N_A it shows the 'need select host' message before returning false.
     */
    private boolean isVpnServerSelected(String country) {
        if (country.equals(Const.N_A)) {
            showMessage(resourceRepository.getString(R.string.vpn_need_select_host));
            return false;
        }
        return true;
    }

    //##############################################################################################
    // View Manipulation
    //##############################################################################################

    private void setSelectedCountryModelView(String iso) {
        // Same guard as getConfigAndStartVpn; the host lookup only supplies the country name shown
        // next to the ISO.
        if (!isVpnServerSelected(iso)) {
            enableUi(true);
            return;
        }

        getVpnHostUseCase.executeWithResult(new GetVpnHostUseCase.Params(iso))
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .doFinally(() -> enableUi(true))
                .subscribe(new SimpleDisposableSingleObserver<VpnHostEntity>() {
                    @Override
                    public void onSuccess(VpnHostEntity entity) {
                        // iso comes from the argument, so the shown ISO matches the request even
                        // if countryIso changes in the meantime.
                        setHostView(iso, entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                    }
                });
    }

    /**
     * Runs saveMyIpInfo once per clear. After clearVpnStateCounter the counter is 0, this call
     * raises it to 1, and later calls return early until it is cleared again.
     */
    public void updateMyIpInfo() {
        if (vpnStateCounter != 0) {
            return;
        }
        incrementVpnStateCounter();
        saveMyIpInfo();
    }

    public void clearVpnStateCounter() {
        vpnStateCounter = 0;
    }

    public void incrementVpnStateCounter() {
        vpnStateCounter++;
    }

    public void saveMyIpInfo() {
        // Failures are only logged, not passed to errorHandler.
        saveIpInfoUseCase.executeWithResult(new SaveIpInfoUseCase.Params(1500))
                .compose(RxUtils.applySchedulersCompletable())
                .compose(RxUtils.addCompletableTo(disposable))
                .subscribe(new SimpleDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        LogUtils.log(TAG, "saveIpInfoUseCase!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log(TAG, e.getMessage());
                    }
                });
    }

    public void initUserProfile() {
        if (getView() == null) {
            return;
        }
        getView().setExpires(userProfileRepository.getUserExpires());
    }

    public void saveChartInstance(ILineDataSet set) {
        this.set = set;
    }

    public void saveTrafficModel(ByteCountModel byteCountModel) {
        this.byteCountModel = byteCountModel;
    }

    public String getLastVpnMessage() {
        return userProfileRepository.getLastVpnMessage();
    }

    public void setLastVpnMessage(String lastVpnMessage) {
        userProfileRepository.setLastVpnMessage(lastVpnMessage);
    }

    public void setLaunchAutoconnect(boolean launchAutoconnect) {
        this.launchAutoconnect = launchAutoconnect;
    }

    public void setTimeUserRegistered(long timeUserRegistered) {
        this.mTimeUserRegistered = timeUserRegistered;
    }

    public boolean getLaunchAutoconnect() {
        return launchAutoconnect;
    }

    /**
     * This and each view helper below check getView(), because async callbacks can arrive after
     * the view has detached.
     */
    private void setHostView(String countryIso, VpnHostEntity entity) {
        if (getView() == null) {
            return;
        }
        getView().setSelectedCountry(countryIso, entity.getCountryName());
    }

    private void enableUi(boolean enable) {
        if (getView() == null) {
            return;
        }
        getView().enableUi(enable);
    }

    private void showMessage(String message) {
        if (getView() == null) {
            return;
        }
        getView().showMessage(message);
    }

    private void showGraph(boolean isVisible) {
        if (getView() == null) {
            return;
        }
        getView().showLineChart(isVisible);
    }

    private void setSelectCountrySpinnerEnabled(boolean enabled) {
        if (getView() == null) {
            return;
        }
        getView().setSelectCountrySpinnerEnabled(enabled);
    }

    private void showLoading(boolean show) {
        if (getView() == null) {
            return;
        }
        getView().showLoading(show);
    }

    private void showMessageDelayWhenUserRegistered() {
        if (getView() == null) {
            return;
        }
        // Shows the loading indicator together with the delay label;
        // hideMessageDelayWhenUserRegistered reverses both.
        showLoading(true);
        getView().setVpnDelayWhenUserRegisteredLabelVisibility(View.VISIBLE);
    }

    private void hideMessageDelayWhenUserRegistered() {
        if (getView() == null) {
            return;
        }
        showLoading(false);
        getView().setVpnDelayWhenUserRegisteredLabelVisibility(View.GONE);
    }

}
