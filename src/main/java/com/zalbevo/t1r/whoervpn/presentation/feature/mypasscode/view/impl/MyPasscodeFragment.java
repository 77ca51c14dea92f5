/*
 * Shows a received passcode with its expiry date and lets the user copy it or move on to the VPN
 * screen. getNewInstance packs the code, the expiry seconds and the email send time into the
 * fragment arguments. onViewCreated reads them to fill the text views, and the start click reads
 * them again to pass to the presenter. Date formatting, clipboard work and navigation are handed
 * to MyPasscodePresenter.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.presenter.MyPasscodePresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.MyPasscodeView;

public final class MyPasscodeFragment extends BaseFragmentItem<MyPasscodePresenter, MyPasscodeView> implements MyPasscodeView {
    /**
     * These are argument keys. Each is written in getNewInstance and read back later, so the two
     * sides must use the same keys.
     */
    private static final String MY_PASSCODE = "MY_PASSCODE";
    private static final String MY_PASSCODE_EXPIRES_DATE = "MY_PASSCODE_EXPIRES_DATE";
    private static final String EMAIL_SEND_TIME = "EMAIL_SEND_TIME";

    @BindView(R.id.tv_mypasscode_start_button)
    TextView myPasscodeStartButton;
    @BindView(R.id.ib_myPassocde_copy_passcode)
    ImageButton myPasscodeCopyButton;
    @BindView(R.id.tv_mypassocde_access_code)
    TextView myPasscode;
    @BindView(R.id.tv_mypasscode_valid_until)
    TextView myPasscodeValidUntil;

    public static MyPasscodeFragment getNewInstance(SendEmailEntity sendEmailEntity) {
        MyPasscodeFragment myPasscodeFragment = new MyPasscodeFragment();
        Bundle arguments = new Bundle();
        // The values go into the argument bundle rather than into fields, so Android restores them
        // when it recreates the fragment.
        arguments.putString(MY_PASSCODE, sendEmailEntity.getCode());
        arguments.putLong(MY_PASSCODE_EXPIRES_DATE, sendEmailEntity.getExpires());
        arguments.putLong(EMAIL_SEND_TIME, sendEmailEntity.getEmailSendTime());
        myPasscodeFragment.setArguments(arguments);
        return myPasscodeFragment;
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_my_passcode;
    }

    @Override
    protected String getRemoteLogName() {
        return "success_screen";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        // getArguments() is null unless the fragment was built through getNewInstance, and then
        // these calls throw. The expiry long is in seconds, and the presenter formats it.
        myPasscode.setText(getArguments().getString(MY_PASSCODE));
        myPasscodeValidUntil.setText(getPresenter().calculateSubExpirationDate(getArguments().getLong(MY_PASSCODE_EXPIRES_DATE)));
    }

    @OnClick(R.id.tv_mypasscode_start_button)
    void clickStart() {
        ViewLogEventsHelper.sendGetStartedButtonClicked();
        // Passes the email send time, not the expiry, to the presenter as the start time for the
        // VPN screen.
        getPresenter().onStartClick(getArguments().getLong(EMAIL_SEND_TIME));
    }

    @OnClick(R.id.ib_myPassocde_copy_passcode)
    void clickCopyPasscode() {
        // Copies whatever the passcode view shows right now, which initUI set from the arguments.
        getPresenter().onCopyTextClick(getContext(), myPasscode.getText());
    }

    @Override
    public void showToast() {
        Toast.makeText(getContext(), R.string.copy_passcode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String errorString) {
        //not implemented
    }
}
