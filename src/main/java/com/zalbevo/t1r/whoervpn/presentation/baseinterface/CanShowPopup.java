package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

/**
 * Base interface for views, that show common popups
 */
public interface CanShowPopup extends CanShowError, CanShowMessage {

}
