/*
 * Contract for routing errors to a screen: attach a view, report errors through proceed, then
 * detach.
 */
package com.zalbevo.t1r.whoervpn.presentation.errorhandling;

import com.zalbevo.t1r.whoervpn.presentation.baseinterface.CanShowError;

public interface ErrorHandler {

    void proceed(Throwable throwable);

    void attachView(CanShowError view);

    void detachView();

}
