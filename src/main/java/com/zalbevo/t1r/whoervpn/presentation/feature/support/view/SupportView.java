package com.zalbevo.t1r.whoervpn.presentation.feature.support.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanEnableUi;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowLoading;
import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowMessage;

/**
 * Интерфейс SupportView.
 * Обеспечивает связь между SupportFragment и SupportPresenter
 */

public interface SupportView extends
        CanShowError,
        CanShowLoading,
        CanShowMessage,
        CanEnableUi {

}
