/*
 * Shows the speed test as a snapping RecyclerView holding a meter, a speed readout and, after a
 * run, a result card, and applies presenter updates to their models. Showing a result adds its
 * item and smooth-scrolls to it; once scrolling goes idle, the item scrolled away from is removed.
 * Repeating puts the meter back at index 0 and scrolls back the same way. The meter and result
 * items share one provider model, so host and IP updates reach both. Item clicks are blocked from
 * the first click until a result is shown or a permission answer arrives.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter.SpeedtestAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter.SpeedtestBaseModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter.SpeedtestMeterViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter.SpeedtestResultViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter.SpeedtestSpeedViewModel;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.delegate.SpeedtestAnimationDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.manager.SpeedtestAnimationManager;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.presenter.SpeedtestPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.SpeedtestView;
import com.zalbevo.t1r.whoervpn.presentation.markers.FragmentLifecycle;
import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestProviderViewModel;
import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestViewModel;
import com.zalbevo.t1r.whoervpn.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public final class SpeedtestFragment extends BaseFragmentItem<SpeedtestPresenter, SpeedtestView> implements SpeedtestView, FragmentLifecycle {

    private static final String TAG = "SpeedtestFragment#";

    @BindView(R.id.speedTestRecyclerView)
    RecyclerView recyclerView;

    SpeedtestAnimationManager speedtestAnimationManager;

    SpeedtestAdapter adapter;

    private SpeedtestMeterViewModel speedtestMeterViewModel;
    private SpeedtestResultViewModel speedtestResultViewModel;
    private SpeedtestSpeedViewModel speedtestSpeedViewModel;
    private SpeedtestProviderViewModel speedtestProviderViewModel;
    /**
     * Reused for every scroll; its start hook registers the idle listener that trims the list.
     */
    private SmoothScrollerWithCorrectStopCallback smoothScroller;

    /**
     * These adapter indices hold while all three items are present: meter at 0, speed at 1, result
     * at 2.
     */
    private final int SPEEDTEST_METER_POSITION = 0;
    private final int SPEEDTEST_WITH_METER_SPEED_POSITION = 1;
    private final int SPEEDTEST_RESULT_POSITION = 2;

    private LinearLayoutManager layoutManager;

    /**
     * Cleared by any item click, and set again only in addSpeedTestResultViewModel and
     * onRequestPermissionsResult.
     */
    private boolean isUiEnabled = true;

    // Position the list scrolls to; decides which item is removed once scrolling stops
    private int targetPosition = SPEEDTEST_METER_POSITION;

    @Override
    protected String getRemoteLogName() {
        return "speed_test";
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_speedtest_recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here: the models must exist before initUI puts them in the adapter, and
        // the adapter must exist before the animation manager that takes it. Only then does the
        // presenter restore its state and start the host lookup.
        super.onViewCreated(view, savedInstanceState);
        initDI();
        initUI();
        restoreState(savedInstanceState);

        getPresenter().startGetHostWithMinLatency();
    }

    private void initDI() {
        // One provider model is handed to both the meter and result models, so setHostsModel and
        // setMyIpInfoView fill a single object that both items are built on.
        speedtestProviderViewModel = new SpeedtestProviderViewModel();
        speedtestMeterViewModel = new SpeedtestMeterViewModel(speedtestProviderViewModel);
        speedtestResultViewModel = new SpeedtestResultViewModel(speedtestProviderViewModel);
        speedtestSpeedViewModel = new SpeedtestSpeedViewModel();
    }

    private void initUI() {
        initRecyclerView();
        speedtestAnimationManager = new SpeedtestAnimationManager(new SpeedtestAnimationDelegate(requireContext()), adapter);
        smoothScroller = new SmoothScrollerWithCorrectStopCallback(requireContext());
        // Start state: the meter at 0, the speed readout at 1, and no result item.
        adapter.setNewData(createDebugMeterDataList());
    }

    private void restoreState(Bundle savedInstanceState) {
        // The saved Bundle is not read; state comes back from the presenter.
        getPresenter().restoreState();
    }

    @Override
    public void onResumeFragment() {
        // Asks the presenter for current IP details on every resume callback.
        getPresenter().getMyIpInfoLive();
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().dispose();
    }

    private void removeItemAfterScroll() {
        // Trace: after scrolling to the meter (target 0), the list holds meter, speed and result,
        // and the result at 2 is removed. After scrolling to the result (target 2), the meter at 0
        // is removed, leaving speed and result.
        if (targetPosition == SPEEDTEST_METER_POSITION)
            adapter.removeItemByPosition(SPEEDTEST_RESULT_POSITION);
        else adapter.removeItemByPosition(SPEEDTEST_METER_POSITION);
    }

    private void startScroll() {
        // The target is read when the scroll starts, so targetPosition must be set before this
        // call.
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SpeedtestAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Adapter changes never alter the list's own size, so RecyclerView can skip re-measuring
        // itself on updates.
        recyclerView.setHasFixedSize(true);
        // With no item animator, changes and removals apply at once, without a crossfade or slide.
        recyclerView.setItemAnimator(null);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!isUiEnabled) return;
            isUiEnabled = false; //block further clicks until the UI is enabled again

            switch (view.getId()) {
                case R.id.b_speedtest_start:
                    ViewLogEventsHelper.sendBeginSpeedtestButtonClicked();
                    // Goes straight to the presenter, without the permission check that a repeat
                    // goes through.
                    startSpeedtest();
                    break;
                case R.id.repeatTest:
                    ViewLogEventsHelper.sendRepeatSpeedtestButtonClicked();
                    repeatSpeedtest();
                    break;
                case R.id.selectCountrySpinner:
                    ViewLogEventsHelper.sendChooseSpeedtestServerButtonClicked();
                    startChooseCountryScreen();
                    break;
            }
        });

        // Snaps the list so one item settles in the centre after a drag or fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    private void startChooseCountryScreen() {
        getPresenter().startChooseCountryScreen();
    }

    @Override
    public void repeatSpeedtest() {
        // Runs repeatSpeedtestChecked at once if the storage permissions are held. Otherwise it
        // requests them and resumes from onRequestPermissionsResult.
        SpeedtestFragmentPermissionsDispatcher.repeatSpeedtestCheckedWithPermissionCheck(this);
    }

    @Override
    public void showSpeedtestResult() {
        // Re-enables clicks, adds the result item and scrolls to it; the meter is removed when
        // scrolling stops.
        addSpeedTestResultViewModel();
        startScroll();
    }

    @Override
    public void showSpeedtestResultWithoutScroll() {
        addSpeedTestResultViewModel();
        // Reaches the same end state with no scroll: the meter is dropped at once, because no
        // scroll will reach idle.
        removeItemAfterScroll();
    }

    private void addSpeedTestResultViewModel() {
        isUiEnabled = true;
        // Makes removeItemAfterScroll drop the meter instead of the result.
        targetPosition = SPEEDTEST_RESULT_POSITION;
        adapter.addItem(speedtestResultViewModel);
    }

    private List<SpeedtestBaseModel> createDebugMeterDataList() {
        List<SpeedtestBaseModel> elementList = new ArrayList<>();

        elementList.add(speedtestMeterViewModel);
        elementList.add(speedtestSpeedViewModel);

        return elementList;
    }

    @Override
    public void setCurrentProgressBarSpeed(float progressBarSpeed) {
        // Like the visibility setters below, this writes the value both to the meter model held in
        // the list and to the adapter.
        speedtestMeterViewModel.setCurrentSpeed(progressBarSpeed);
        adapter.setCurrentSpeed(progressBarSpeed);
    }

    @Override
    public void setSpeedtestSpeedModel(SpeedtestViewModel speedtestViewModel) {
        // The ping is shown as plain String.valueOf text, and the speeds go through
        // UiUtils.meterCountUtil. The item at index 1 is then rebound.
        speedtestSpeedViewModel.setPingString(String.valueOf(speedtestViewModel.getPing()));
        speedtestSpeedViewModel.setDownloadSpeedString(getFormattedString(speedtestViewModel.getDownloadSpeed()));
        speedtestSpeedViewModel.setUploadSpeedString(getFormattedString(speedtestViewModel.getUploadSpeed()));
        adapter.notifyItemChanged(SPEEDTEST_WITH_METER_SPEED_POSITION);
        // The arrows of the running direction (1 download, 2 upload) move; mode 0 stops them.
        setSpeedtestArrowsTwoWaysAnimation(speedtestViewModel.getSpeedtestMode() != 0, speedtestViewModel.getSpeedtestMode());
    }

    @Override
    public void setHostsModel(HostEntity hostEntity) {
        // Copies the host fields into the shared provider model, then rebinds every item so both
        // the meter and the result show the new host.
        speedtestProviderViewModel.setHostUid(hostEntity.getUid());
        speedtestProviderViewModel.setCountryName(hostEntity.getCountryName());
        speedtestProviderViewModel.setCountryIso(hostEntity.getCountryIso());
        speedtestProviderViewModel.setCity(hostEntity.getCity());
        speedtestProviderViewModel.setHostName(hostEntity.getHostName());

        adapter.notifyDataSetChanged();

        setNotifyDataSetChangedListener();
    }

    private void setNotifyDataSetChangedListener() {
        // One-shot listener: the rebind causes a relayout, the first layout change restarts the
        // start animation, and the listener then removes itself. Each setHostsModel call registers
        // a new one.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                speedtestAnimationManager.repeateStartAnimation();
                recyclerView.removeOnLayoutChangeListener(this);
            }
        });
    }

    @Override
    public void setSpeedtestArrowsTwoWaysAnimation(boolean isStartAnimation, int speedTestMode) {
        speedtestAnimationManager.setSpeedtestArrowsTwoWaysAnimation(isStartAnimation, speedTestMode);
    }

    @Override
    public void setStartButtonVisibility(int visibility) {
        speedtestMeterViewModel.setStartSpeedTestButtonVisibility(visibility);
        adapter.setStartSpeedTextButtonVisibility(visibility);
    }

    @Override
    public void setArrowAndSpeedTextVisible(boolean isVisible) {
        speedtestMeterViewModel.setShowArrowAndSpeedText(isVisible);
        adapter.setArrowAndSpeedTextVisible(isVisible);
    }

    @Override
    public void setServerLoadProgressVisibility(int visibility) {
        speedtestMeterViewModel.setServerLoadProgressVisibility(visibility);
        adapter.setServerLoadProgressVisibility(visibility);
    }

    @Override
    public void setServerDataGroupVisibility(int visibility) {
        speedtestMeterViewModel.setServerDataGroupVisibility(visibility);
        adapter.setServerDataGroupVisibility(visibility);
    }

    @Override
    public void setStartSpeedTestButtonWaitingServer(boolean waitingServer) {
        speedtestMeterViewModel.setStartSpeedTestButtonWaitingServer(waitingServer);
        adapter.setStartSpeedTestButtonWaitingServer(waitingServer);
    }

    private String getFormattedString(float speed) {
        return UiUtils.meterCountUtil(speed);
    }

    @Override
    public void setMyIpInfoView(MyIpInfoEntity myIpInfoEntity) {
        // The ISP becomes the provider name. All items are rebound because the provider model
        // feeds more than one of them.
        speedtestProviderViewModel.setProviderName(myIpInfoEntity.getIsp());
        speedtestProviderViewModel.setIpAddress(myIpInfoEntity.getIp());
        adapter.notifyDataSetChanged();
    }

    void startSpeedtest() {
        getPresenter().startSpeedtest();
    }

    public void repeatSpeedtestChecked() {
        // The meter goes back in at index 0 before scrolling, giving meter, speed and result; once
        // scrolling is idle, target 0 makes the result item go.
        targetPosition = SPEEDTEST_METER_POSITION;
        adapter.addItemByPosition(SPEEDTEST_METER_POSITION, speedtestMeterViewModel);
        startScroll();
        getPresenter().repeatSpeedtest();
    }

    void onExternalStorageNeverAskAgain() {
        // Reached when storage was refused with no rationale to show, which the dispatcher treats
        // as a permanent refusal.
        dialogDelegate.showExplanationPermissionDialog(getActivity());
    }

    void onExternalStorageDenied() {
        showMessage(getString(R.string.permission_some_function_cant_work));
        // With target 0 the list still holds the meter, so the result is shown and scrolled to,
        // which also re-enables clicks. Otherwise only the message appears.
        if (targetPosition == SPEEDTEST_METER_POSITION) showSpeedtestResult();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher picks the action by request code. Clicks are re-enabled afterwards for
        // any code, whether granted or not.
        SpeedtestFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        isUiEnabled = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMessage(String message) {
        super.showMessageDialog(message);
    }

    @Override
    public void showError(String message) {
        super.showErrorMessageDialog(message);
    }

    private class SmoothScrollerWithCorrectStopCallback extends LinearSmoothScroller {

        public SmoothScrollerWithCorrectStopCallback(Context context) {
            super(context);
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Removing before adding keeps a single listener when a scroll starts while another is
            // still running, so removeItemAfterScroll runs once per stop.
            recyclerView.removeOnScrollListener(recyclerViewOnScrollListener);
            recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        }
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Acts once scrolling settles, then unregisters so that later manual scrolls remove
            // nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                removeItemAfterScroll();
                recyclerView.removeOnScrollListener(this);
            }
        }
    };
}
