/*
 * Marker view contract that adds no methods beyond those inherited from CanShowError.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;

public interface AskPasscodeView extends CanShowError {
}
