/*
 * Contract the info screen's presenter drives: it inherits error, loading, message and retry
 * display, and adds a call to fill the screen from an InfoViewModel and one to empty it.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowMessage;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowRetry;
import com.zalbevo.t1r.whoervpn.presentation.model.info.InfoViewModel;

public interface InfoView extends CanShowError, CanShowLoading, CanShowMessage, CanShowRetry {
    void setMyIpModelInfo(InfoViewModel myIpModelInfo);

    void clearData();
}
