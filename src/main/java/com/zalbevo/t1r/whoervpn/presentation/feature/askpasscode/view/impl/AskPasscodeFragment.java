/*
 * Fragment screen that inflates fragment_ask_passcode and turns each of its two button taps into a
 * log event followed by a presenter navigation call. The passcode button leads through
 * goToPasscodeFragment and the free-trial button through goToSignUpFragment, always logging before
 * navigating. Errors are shown as a message dialog by the base class through showError.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.presenter.AskPasscodePresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.AskPasscodeView;

public final class AskPasscodeFragment
        extends BaseFragmentItem<AskPasscodePresenter, AskPasscodeView>
        implements AskPasscodeView {
    private static final String TAG = "AskPasscodeFragment#";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_ask_passcode;
    }

    @Override
    protected String getRemoteLogName() {
        // Remote log name for this screen; it differs from the class name, so search for this
        // string when tracing its events.
        return "sign_fork";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Package-private rather than private so that the binding class in the same package can call
     * it on click.
     */
    @OnClick(R.id.iHavePasscode)
    void handleHavePasscode() {
        ViewLogEventsHelper.sendIHaveAccessCodeButtonClicked();
        // Navigation is left to the presenter; the fragment only forwards the tap.
        getPresenter().goToPasscodeFragment();
    }

    @OnClick(R.id.tryForFree)
    void handleTryForFree() {
        ViewLogEventsHelper.sendTryForFreeButtonClicked();
        getPresenter().goToSignUpFragment();
    }

    @Override
    public void showError(String error) {
        super.showErrorMessageDialog(error);
    }

}
