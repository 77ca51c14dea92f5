/*
 * Mutable state for the speedtest meter list item: the current speed, whether the arrow and speed
 * text show, whether the start button is waiting for a server, three visibility ints for the start
 * button, the server load progress and the server data group, and the provider to show. Only the
 * constructor sets the model type, and there is no setter, so it stays the meter string for the
 * object's life. The other fields keep Java defaults (0, false) until their setters run.
 * SpeedtestMultitypeDelegate picks the meter layout from this class's runtime type, not from the
 * model type string.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestProviderViewModel;

public class SpeedtestMeterViewModel implements SpeedtestBaseModel {
    private String modelType;
    private boolean startSpeedTestButtonWaitingServer;
    /**
     * Stays 0 until setCurrentSpeed is called.
     */
    private float currentSpeed;
    private boolean showArrowAndSpeedText;
    /**
     * Each visibility is a plain int that nothing here checks, so callers must pass the values the
     * binding code expects.
     */
    private int startSpeedTestButtonVisibility;
    private int serverLoadProgressVisibility;
    private int serverDataGroupVisibility;
    private SpeedtestProviderViewModel providerViewModel;

    /**
     * The provider reference is stored as given, with no null check, and setProviderViewModel can
     * replace it later.
     */
    public SpeedtestMeterViewModel(SpeedtestProviderViewModel providerViewModel) {
        modelType = SpeedtestAdapterConst.SPEEDTEST_METER_MODEL_STRING;
        this.providerViewModel = providerViewModel;
    }

    @Override
    public String getModelType() {
        return modelType;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public boolean isShowArrowAndSpeedText() {
        return showArrowAndSpeedText;
    }

    public void setShowArrowAndSpeedText(boolean showArrowAndSpeedText) {
        this.showArrowAndSpeedText = showArrowAndSpeedText;
    }

    public int getStartSpeedTestButtonVisibility() {
        return startSpeedTestButtonVisibility;
    }

    public void setStartSpeedTestButtonVisibility(int startSpeedTestButtonVisibility) {
        this.startSpeedTestButtonVisibility = startSpeedTestButtonVisibility;
    }

    public SpeedtestProviderViewModel getProviderViewModel() {
        return providerViewModel;
    }

    public void setProviderViewModel(SpeedtestProviderViewModel providerViewModel) {
        this.providerViewModel = providerViewModel;
    }

    public int getServerLoadProgressVisibility() {
        return serverLoadProgressVisibility;
    }

    public void setServerLoadProgressVisibility(int serverLoadProgressVisibility) {
        this.serverLoadProgressVisibility = serverLoadProgressVisibility;
    }

    public int getServerDataGroupVisibility() {
        return serverDataGroupVisibility;
    }

    public void setServerDataGroupVisibility(int serverDataGroupVisibility) {
        this.serverDataGroupVisibility = serverDataGroupVisibility;
    }

    public boolean isStartSpeedTestButtonWaitingServer() {
        return startSpeedTestButtonWaitingServer;
    }

    public void setStartSpeedTestButtonWaitingServer(boolean startSpeedTestButtonWaitingServer) {
        this.startSpeedTestButtonWaitingServer = startSpeedTestButtonWaitingServer;
    }
}
