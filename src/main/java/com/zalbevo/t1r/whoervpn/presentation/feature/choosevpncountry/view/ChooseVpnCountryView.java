package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowMessage;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowRetry;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.CountryVpnListViewModel;

import java.util.List;

/**
 * Choose vpn country view.
 */

public interface ChooseVpnCountryView extends CanShowError, CanShowLoading, CanShowMessage, CanShowRetry {

    /**
     * Sets view model.
     *
     * @param countryVpnViewModels the view model
     */
    void setViewModel(List<CountryVpnListViewModel> countryVpnViewModels);
}
