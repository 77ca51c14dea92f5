/*
 * Contract for views that can switch their controls on or off.
 */
package com.zalbevo.t1r.whoervpn.presentation.baseinterface;

public interface CanEnableUi {
    void enableUi(boolean enable);
}
