/*
 * Shows the VPN screen and turns status and traffic messages from VpnManager into view changes.
 * onViewCreated wires the chart delegate and registers this fragment as the Handler.Callback that
 * VpnManager posts to. It then binds the service, passes the launch arguments to the presenter and
 * asks the presenter to restore saved state. onDestroyView unbinds and hands the chart data set
 * and the last ByteCountModel back to the presenter. Connect goes through the presenter, which
 * calls startVPN back with a config; disconnect goes straight to VpnManager. handleMessage checks
 * each status string against several VpnState substrings in turn, so one message can run more than
 * one branch.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnViewParamsEntity;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.VpnState;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.MoveChartDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.VpnChartDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.presenter.VpnPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.VpnView;
import com.zalbevo.t1r.whoervpn.presentation.model.vpn.ByteCountModel;
import com.zalbevo.t1r.whoervpn.utils.CountryUtils;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;
import com.zalbevo.t1r.whoervpn.utils.StringUtils;
import com.zalbevo.t1r.whoervpn.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class VpnFragment extends BaseFragmentItem<VpnPresenter, VpnView> implements VpnView, Handler.Callback {
    private static final String TAG = "VpnFragment#";
    /**
     * Debounce waits for 300 ms without a click before emitting. A burst of taps therefore yields
     * one click, delivered 300 ms after the last tap.
     */
    private static final int DEBOUNCE_MS = 300;
    /**
     * Argument keys written by getNewInstance and read back in initDI.
     */
    private static final String KEY_LAUNCH_AUTOCONNECT = "KEY_LAUNCH_AUTOCONNECT";
    private static final String KEY_TIME_USER_REGISTERED = "KEY_TIME_USER_REGISTERED";

    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.connectButton)
    TextView connectButton;
    @BindView(R.id.disconnectButton)
    TextView disconnectButton;
    @BindView(R.id.downloadSpeed)
    TextView downloadSpeedTextView;
    @BindView(R.id.downloadMeasure)
    TextView downloadMeasureTextView;
    @BindView(R.id.uploadSpeed)
    TextView uploadSpeedTextView;
    @BindView(R.id.uploadMeasure)
    TextView uploadMeasureTextView;
    @BindView(R.id.premiumInfo)
    TextView premiumInfo;
    @BindView(R.id.trafficChart)
    LineChart trafficChart;
    @BindView(R.id.tv_choose_country_button_city_name)
    TextView countryAndCityName;
    @BindView(R.id.selectCountryFlag)
    ImageView selectCountryFlag;

    @BindView(R.id.tvDelayWhenUserRegistered)
    TextView delayWhenUserRegisteredTextView;
    @BindView(R.id.selectedCountryName)
    TextView selectedCountryName;
    @BindView(R.id.selectedCountryFlag)
    ImageView selectedCountryFlag;
    @BindView(R.id.speedInfoContainer)
    ConstraintLayout speedInfoContainer;

    @BindView(R.id.selectCountrySpinner)
    ViewGroup selectCountrySpinner;
    @BindView(R.id.selectedCountryContainer)
    ViewGroup selectedCountryContainer;
    /**
     * These injected fields are set by VpnFragment_MembersInjector and stay null until injection
     * runs, which is why onActivityResult checks vpnManager for null.
     */
    @Inject
    VpnChartDelegate vpnChartDelegate;
    @Inject
    VpnManager vpnManager;
    @Inject
    MoveChartDelegate moveChartDelegate;
    /**
     * Created in initDI from onViewCreated, so it uses the main thread's Looper, and VpnManager
     * messages reach handleMessage on that thread.
     */
    private Handler handler;
    /**
     * Replaced by every VPN_BYTE_COUNT message. It starts as an empty model so saveTrafficModel
     * always has a non-null value, even if no traffic was reported.
     */
    private ByteCountModel byteCountModel = new ByteCountModel();

    /**
     * The two launch values go into the arguments Bundle so they are still available when Android
     * recreates the fragment.
     */
    public static VpnFragment getNewInstance(VpnViewParamsEntity vpnViewParamsEntity) {
        VpnFragment vpnFragment = new VpnFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_LAUNCH_AUTOCONNECT, vpnViewParamsEntity.isLaunchAutoconnect());
        args.putLong(KEY_TIME_USER_REGISTERED, vpnViewParamsEntity.getTimeUserRegistered());
        vpnFragment.setArguments(args);
        return vpnFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDI must run before initUI because createSpeedChart needs the chart that initDI gives
        // the delegate. restoreState runs last so restored values land on views that are already
        // set up.
        initDI();
        initUI();
        restoreState();
    }

    private void initDI() {
        vpnChartDelegate.setTrafficChart(trafficChart);
        handler = new Handler(this);
        vpnManager.setHandler(handler);
        // Only a disconnect needs handling here: it unlocks the country spinner that startVPN
        // locked.
        vpnManager.setListener(new VpnManager.ServiceConnectedListener() {
            @Override
            public void onServiceConnected() {
            }

            @Override
            public void onServiceDisconnected() {
                setSelectCountrySpinnerEnabled(true);
            }
        });
        vpnManager.bindService();

        // Assumes the fragment was built through getNewInstance. Otherwise getArguments returns
        // null and this line throws.
        getPresenter().setLaunchAutoconnect(getArguments().getBoolean(KEY_LAUNCH_AUTOCONNECT));
        getPresenter().setTimeUserRegistered(getArguments().getLong(KEY_TIME_USER_REGISTERED));
    }

    private void initUI() {
        setSelectCountrySpinnerEnabled(true);
        vpnChartDelegate.createSpeedChart();
        setTextMeasure();

        // debounce emits on RxJava's computation scheduler, so observeOn moves delivery back to
        // the main thread before any view is touched. addObservableTo ties the subscription to
        // clickDisposable.
        RxView.clicks(connectButton)
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.addObservableTo(clickDisposable))
                .subscribe(o -> connectButtonClick());

        RxView.clicks(disconnectButton)
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.addObservableTo(clickDisposable))
                .subscribe(o -> disconnectButtonClick());
    }

    private void setTextMeasure() {
        downloadMeasureTextView.setText(R.string.mb);
        uploadMeasureTextView.setText(R.string.mb);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_vpn;
    }

    @Override
    public void onDestroyView() {
        // moveChartDelegate.dispose stops the chart movement started in withVpnStarted. saveState
        // still reads trafficChart, so it runs before super.onDestroyView.
        vpnManager.unbindService();
        saveState();
        moveChartDelegate.dispose();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // vpnManager may not be injected yet
        if (vpnManager != null) {
            // A cancelled result only unlocks the spinner and VpnManager is not told. Any other
            // result is forwarded with its request code.
            if (resultCode == Activity.RESULT_CANCELED) {
                setSelectCountrySpinnerEnabled(true);
            } else {
                vpnManager.notifyActivityResult(requestCode, resultCode);
            }
        }
    }

    /**
     * Controls are disabled before the presenter starts connecting. They are enabled again by the
     * status branches in handleMessage, or the spinner by startVPN when starting fails.
     */
    void connectButtonClick() {
        ViewLogEventsHelper.sendVpnConnectButtonClicked();
        getPresenter().clearVpnStateCounter();
        enableUi(false);
        getPresenter().onConnectButtonClicked();
    }

    @Override
    public void startVPN(String vpnConfig) {
        setSelectCountrySpinnerEnabled(false);

        // A non-empty result is treated as an error text: the spinner is unlocked and the text
        // logged. An empty result leaves the spinner locked until status messages arrive.
        String result = vpnManager.startVpn(getActivity(), vpnConfig);
        if (!result.isEmpty()) {
            setSelectCountrySpinnerEnabled(true);
            LogUtils.log(TAG, result);
        }
    }

    void disconnectButtonClick() {
        ViewLogEventsHelper.sendVpnDisconnectButtonClicked();
        getPresenter().clearVpnStateCounter();
        // Unlike connect, this does not disable the UI. Later view changes come only from the
        // status messages VpnManager posts.
        String result = vpnManager.stopVpn();
        if (!result.isEmpty()) {
            LogUtils.log(TAG, result);
        }
    }

    @OnClick(R.id.selectCountrySpinner)
    void selectCountryClick() {
        ViewLogEventsHelper.sendVpnChooseCountryButtonClicked();
        getPresenter().goToChooseCountryFragment();
    }

    @Override
    public void updateSpeedChart(ILineDataSet lineDataSet) {
        vpnChartDelegate.setPointsToChart(lineDataSet);
    }

    private void saveState() {
        saveSpeedChart();
        saveTrafficModel();
    }

    /**
     * Takes the data set at index 0, so the chart must already hold data when the view is
     * destroyed.
     */
    private void saveSpeedChart() {
        LineData lineData = trafficChart.getData();
        ILineDataSet lineDataSet = lineData.getDataSetByIndex(0);
        getPresenter().saveChartInstance(lineDataSet);
    }

    private void saveTrafficModel() {
        getPresenter().saveTrafficModel(byteCountModel);
    }

    private void restoreState() {
        getPresenter().restoreState();
    }

    /**
     * The chart gets one point per byte-count message: the bytes moved since the last report in
     * both directions, converted to MB. For example, diffIn 700 and diffOut 300 add one point for
     * 1000 bytes. The labels show the running totals instead.
     */
    private void updateVpnSpeedChartAndTraffic(long in, long out, long diffIn, long diffOut) {
        long diffInOut = diffIn + diffOut;
        vpnChartDelegate.addYPointToChart(StringUtils.convertTrafficToMb(diffInOut));
        setDownloadAndUploadTraffic(in, out);
    }

    @Override
    public void setDownloadAndUploadTraffic(long download, long upload) {
        // Bytes are converted to MB floats, then to rounded strings, then written to the two
        // labels. Each step is a separate overload.
        float downloadMb = StringUtils.convertTrafficToMb(download);
        float uploadMb = StringUtils.convertTrafficToMb(upload);
        setDownloadAndUploadTraffic(downloadMb, uploadMb);
    }

    private void setDownloadAndUploadTraffic(float download, float upload) {
        String downMb = StringUtils.convertFloat2RoundedString(download);
        String upMb = StringUtils.convertFloat2RoundedString(upload);
        setDownloadAndUploadTraffic(downMb, upMb);
    }

    private void setDownloadAndUploadTraffic(String download, String upload) {
        downloadSpeedTextView.setText(download);
        uploadSpeedTextView.setText(upload);
    }

    @Override
    public void showMessage(String message) {
        super.showMessageDialog(message);
    }

    @Override
    public void setSelectedCountry(String countryIso, String countryName) {
        // The same country is written to both the connected-state row and the spinner row.
        setSelectedCountryModel(countryIso, countryName);
        setSelectSpinnerCountryModel(countryIso, countryName);
    }

    public void setSelectedCountryModel(String countryIso, String countryName) {
        // if not selected country
        if (countryIso.equals(Const.N_A)) {
            selectedCountryFlag.setVisibility(View.GONE);
            selectedCountryName.setText("");
            selectedCountryName.clearComposingText();
        } else {
            selectedCountryFlag.setVisibility(View.VISIBLE);
            selectedCountryName.setText(countryName);
            CountryUtils.loadAndSetImgToView(getContext(), countryIso, selectedCountryFlag);
        }
    }

    public void setSelectSpinnerCountryModel(String countryIso, String countryName) {
        // if not selected country
        if (countryIso.equals(Const.N_A)) {
            selectCountryFlag.setVisibility(View.GONE);
            countryAndCityName.setText("");
            countryAndCityName.clearComposingText();
        } else {
            selectCountryFlag.setVisibility(View.VISIBLE);
            countryAndCityName.setText(countryName);
            CountryUtils.loadAndSetImgToView(getContext(), countryIso, selectCountryFlag);
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false without touching views while the fragment is detached. what MSG_UPDATE_STATE carries a
     * status string, VPN_BYTE_COUNT a ByteCountModel.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // When the fragment is detached, returning false leaves the message to the Handler's own
        // handleMessage, and no view is touched.
        if (isAdded() && getActivity() != null) {
            if (msg.what == VpnManager.MSG_UPDATE_STATE) {
                String vpnMessage = msg.obj.toString();
                LogUtils.log(TAG, "VPNMessage " + vpnMessage);
                // When the previous status was NOPROCESS, a NONETWORK message is dropped before it
                // is stored as the last message. The stored value stays NOPROCESS, so repeated
                // NONETWORK messages after it are all dropped.
                boolean isFirstStart = checkIfFirstStart(vpnMessage);
                if (isFirstStart) {
                    return true;
                }

                getPresenter().setLastVpnMessage(vpnMessage);
                // With no network the connected layout is kept and the spinner is enabled, but
                // connect is disabled and chart movement stops.
                if (vpnMessage.contains(VpnState.NONETWORK)) {
                    vpnButtonProgress(true);
                    setViewStateVPNConnected();
                    enableUi(true);
                    vpnConnectionButtonEnabled(false);
                    moveChartDelegate.dispose();
                }

                if (vpnMessage.contains(VpnState.NOPROCESS)) {
                    vpnButtonProgress(false);
                    setViewStateVPNDisconnected();
                    enableUi(true);
                    withVpnStopped();
                }

                if (vpnMessage.contains(VpnState.RECONNECTING)) {
                    vpnButtonProgress(true);
                    setViewStateVPNDisconnected();
                    enableUi(false);
                }

                // All controls are disabled, then only disconnect is enabled again. The IP info
                // refresh and chart movement start, and the presenter's state counter is reset.
                if (vpnMessage.contains(VpnState.CONNECTED)) {
                    vpnButtonProgress(false);
                    setViewStateVPNConnected();
                    enableUi(false);
                    vpnDisconnectionButtonEnabled(true);
                    withVpnStarted();
                    getPresenter().clearVpnStateCounter();
                }

                if (vpnMessage.contains(VpnState.CONNECTRETRY)) {
                    vpnButtonProgress(true);
                    setViewStateVPNDisconnected();
                    enableUi(false);
                }

                // Intermediate states show progress and lock the controls without changing which
                // buttons are visible.
                if (vpnMessage.contains(VpnState.WAIT) ||
                        vpnMessage.contains(VpnState.AUTH) ||
                        vpnMessage.contains(VpnState.GET_CONFIG) ||
                        vpnMessage.contains(VpnState.VPN_GENERATE_CONFIG) ||
                        vpnMessage.contains(VpnState.ASSIGN_IP)) {

                    vpnButtonProgress(true);
                    enableUi(false);
                }

                vpnMessage.contains(VpnState.AUTH_FAILED);

                // The checks are independent ifs, so when a message matches several states every
                // matching branch runs in this order. The last enableUi call decides the final
                // enabled state.
                if (vpnMessage.contains(VpnState.EXITING)) {
                    vpnButtonProgress(false);
                    setViewStateVPNDisconnected();
                    enableUi(true);
                }

                if (vpnMessage.contains(VpnState.TCP_CONNECT)) {
                    enableUi(true);
                }
            } else if (msg.what == VpnManager.VPN_BYTE_COUNT) {
                // VPN_BYTE_COUNT messages must carry a ByteCountModel, or this cast throws. The
                // model is kept so onDestroyView can save it.
                ByteCountModel byteCount = (ByteCountModel) msg.obj;
                byteCountModel = byteCount;
                updateVpnSpeedChartAndTraffic(byteCount.getIn(), byteCount.getOut(), byteCount.getDiffIn(), byteCount.getDiffOut());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * getLastVpnMessage must not return null, or this throws.
     */
    private boolean checkIfFirstStart(String vpnMessage) {
        // ignore NONETWORK coming right after NOPROCESS
        return getPresenter().getLastVpnMessage().contains(VpnState.NOPROCESS) && vpnMessage.contains(VpnState.NONETWORK);
    }

    private void withVpnStarted() {
        getPresenter().updateMyIpInfo();
        moveChartDelegate.startMoveChart();
    }

    private void withVpnStopped() {
        getPresenter().updateMyIpInfo();
        moveChartDelegate.dispose();
    }

    @Override
    public void setSelectCountrySpinnerEnabled(boolean enable) {
        if (selectCountrySpinner != null) {
            selectCountrySpinner.setEnabled(enable);
        }
    }

    @Override
    public void setExpires(long timeStamp) {
        int expire = TimeUtils.getExpireDay(timeStamp);
        // A remaining day count of zero or less clears the label. For 3 days, the plural string
        // for quantity 3 is formatted with 3.
        if (expire <= 0) {
            premiumInfo.setText("");
        } else {
            premiumInfo.setText(
                    getResources().getQuantityString(
                            R.plurals.premiumUserRemained, expire, expire));
        }
    }

    public void vpnButtonProgress(boolean active) {
        if (active) {
            showLoading(true);
        } else {
            showLoading(false);
        }
    }

    public void vpnConnectionButtonEnabled(boolean active) {
        connectButton.setEnabled(active);
    }

    public void vpnDisconnectionButtonEnabled(boolean active) {
        disconnectButton.setEnabled(active);
    }

    /**
     * Returns quietly when the view is already destroyed. The layout change is posted for 100 ms
     * later, so a setViewStateVPNDisconnected call made within that time runs first and is then
     * replaced by this layout.
     */
    private void setViewStateVPNConnected() {
        if (getView() == null) {
            return;
        }
        getView().postDelayed(() -> {
            disconnectButton.setVisibility(View.VISIBLE);
            connectButton.setVisibility(View.GONE);
            selectCountrySpinner.setVisibility(View.GONE);
            selectedCountryContainer.setVisibility(View.VISIBLE);
            speedInfoContainer.setVisibility(View.VISIBLE);
            trafficChart.setVisibility(View.VISIBLE);
        }, 100L);
    }

    /**
     * Unlike the connected layout, this is applied at once and leaves trafficChart's visibility as
     * it is.
     */
    private void setViewStateVPNDisconnected() {
        disconnectButton.setVisibility(View.GONE);
        connectButton.setVisibility(View.VISIBLE);
        selectCountrySpinner.setVisibility(View.VISIBLE);
        selectedCountryContainer.setVisibility(View.GONE);
        speedInfoContainer.setVisibility(View.GONE);
    }

    @Override
    public void enableUi(boolean enable) {
        // Presenter calls and status messages can arrive after the fragment is detached; this
        // guard keeps them from touching its views.
        if (isAdded() && getActivity() != null) {
            setSelectCountrySpinnerEnabled(enable);
            connectButton.setEnabled(enable);
            disconnectButton.setEnabled(enable);
        }
    }

    @Override
    public void showLineChart(boolean show) {
        if (show) {
            trafficChart.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the chart's space in the layout, whereas GONE elsewhere removes it.
            trafficChart.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVpnDelayWhenUserRegisteredLabelVisibility(int visibility) {
        delayWhenUserRegisteredTextView.setVisibility(visibility);
    }

    @Override
    protected String getRemoteLogName() {
        return "vpn";
    }

    @Override
    public void showError(String message) {
        super.showErrorMessageDialog(message);
    }
}
