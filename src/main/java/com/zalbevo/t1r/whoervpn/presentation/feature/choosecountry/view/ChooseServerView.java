/*
 * Contract the choose-server screen meets: the error, loading, message and retry abilities it
 * inherits, plus replacing the shown country list.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowMessage;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowRetry;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.CountryListViewModel;

import java.util.List;

public interface ChooseServerView extends CanShowError, CanShowLoading, CanShowMessage, CanShowRetry {

    /**
     * Replaces the whole displayed list with the given rows.
     */
    void setViewModel(List<CountryListViewModel> viewModels);
}
