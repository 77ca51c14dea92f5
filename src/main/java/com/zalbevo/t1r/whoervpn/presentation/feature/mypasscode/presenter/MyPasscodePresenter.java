/*
 * Drives the screen that shows an issued passcode: it opens the VPN screen as a new navigation
 * root, copies text to the system clipboard and turns an expiry time into display text. The
 * fragment calls these methods from its click handlers and while filling its views. onStartClick
 * and onCopyTextClick simply pass their arguments on to goToVpnFragment and copyText.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnViewParamsEntity;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.MyPasscodeView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class MyPasscodePresenter extends BasePresenterFragmentItemImpl<MyPasscodeView>{


    @Inject
    public MyPasscodePresenter(@LocalNavigation Router router, ErrorHandler errorHandler) {
        super(router, errorHandler);
    }

    public void onStartClick(long startTimeWorking){
        goToVpnFragment(startTimeWorking);
    }

    public void onCopyTextClick(Context context, CharSequence textToCopy){
        copyText(context,textToCopy);
    }

    public void goToVpnFragment(long startTimeWorking) {
        // Cicerone's newRootScreen clears the back stack and opens the VPN screen as its root, so
        // going back cannot return here. The params carry Const.NOT_LAUNCH_AUTOCONNECT and the
        // start time the fragment passed in.
        getRouter().newRootScreen(Screens.VPN_FRAGMENT, new VpnViewParamsEntity(Const.NOT_LAUNCH_AUTOCONNECT, startTimeWorking));
    }

    public void copyText(Context context, CharSequence textToCopy){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty. Once the clip is set, the view is asked to confirm the copy
        // with a toast.
        ClipData clip = ClipData.newPlainText("", textToCopy);
        clipboard.setPrimaryClip(clip);
        getView().showToast();
    }

    public String calculateSubExpirationDate(long secondFromEpochGMT){
        Calendar calendar = Calendar.getInstance();
        DateFormat simpleDateFormat = new SimpleDateFormat("MMM d, yyyy");
        // The input is in seconds, so it is scaled to milliseconds; 86400 becomes 86400000 ms, one
        // day after the epoch. Formatting uses the device's default time zone and locale and gives
        // an abbreviated month, the day and a four-digit year.
        calendar.setTimeInMillis(secondFromEpochGMT * 1000L);
        return simpleDateFormat.format(calendar.getTime());
    }

}
