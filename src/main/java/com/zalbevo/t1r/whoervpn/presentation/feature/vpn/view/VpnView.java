package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanEnableUi;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowMessage;

/**
 * Screen contract the presenter drives. It adds to the error, loading, message and enable-UI
 * capabilities the VPN-specific updates below.
 */
public interface VpnView extends CanShowError, CanShowLoading, CanShowMessage, CanEnableUi {

    /**
     * In VpnFragment, zero or fewer remaining days clears the premium label instead of showing a
     * count.
     */
    void setExpires(long timeStamp);

    /**
     * access to update contents @param lineDataSet
     *
     * @param lineDataSet - points to show on the speed chart
     */
    void updateSpeedChart(ILineDataSet lineDataSet);

    /**
     * access to create contents @param download and @param upload
     *
     * @param download - in
     * @param upload   - out
     */
    void setDownloadAndUploadTraffic(long download, long upload);

    /**
     * access to start VPN with @param vpnConfig
     *
     * @param vpnConfig - passed to the VPN manager
     */
    void startVPN(String vpnConfig);

    /**
     * access to enable/disable UI element
     *
     * @param enable - boolean
     */
    void setSelectCountrySpinnerEnabled(boolean enable);

    /**
     * sets visibility of the delay label shown after user registration
     */
    void setVpnDelayWhenUserRegisteredLabelVisibility(int visibility);

    /**
     * In VpnFragment, false makes the chart INVISIBLE, so it keeps its layout space.
     */
    void showLineChart(boolean show);

    /**
     * In VpnFragment, the ISO "N/A" means no country is selected: the flag is hidden and the name
     * is cleared.
     */
    void setSelectedCountry(String countryIso, String countryName);
}
