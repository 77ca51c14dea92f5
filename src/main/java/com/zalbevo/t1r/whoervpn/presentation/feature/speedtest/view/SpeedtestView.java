/*
 * Contract through which the speed-test presenter drives the screen. It covers meter and result
 * values, host and IP details, the visibility of the start button, the loading progress and the
 * server data, and the animation of the direction arrows.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view;

import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowPopup;
import com.zalbevo.t1r.whoervpn.presentation.model.speedtest.SpeedtestViewModel;

public interface SpeedtestView extends CanShowPopup {
    void setCurrentProgressBarSpeed(float speed);

    void setSpeedtestSpeedModel(SpeedtestViewModel speedtestViewModel);

    /**
     * In the fragment, this passes through a storage-permission check before the list returns to
     * the meter.
     */
    void repeatSpeedtest();

    void showSpeedtestResult();

    void showSpeedtestResultWithoutScroll();

    void setHostsModel(HostEntity hostsEntity);

    void setStartButtonVisibility(int visibility);

    void setArrowAndSpeedTextVisible(boolean visible);

    void setServerLoadProgressVisibility(int visibility);

    void setServerDataGroupVisibility(int visibility);

    void setStartSpeedTestButtonWaitingServer(boolean waitingServer);

    void setSpeedtestArrowsTwoWaysAnimation(boolean isStartAnimation, int speedTestMode);

    void setMyIpInfoView(MyIpInfoEntity myIpInfoEntity);
}
