/*
 * Operations a presenter calls to push premium expiry, two switch settings and login-dependent
 * controls into the main screen.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.view;

public interface MainView {

    void setExpires(long expireTime, long total);

    void setLaunchWithStart(boolean launchWithStart);

    void setZipTraffic(boolean zipTraffic);

    void showsDependLogin(boolean show);
}
