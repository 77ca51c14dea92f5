/*
 * Shows the support form (name, email and problem text) and passes a valid request to
 * SupportPresenter. When the view is created, send clicks are debounced and routed to
 * clickSendTroubleMessage on the main thread. That method disables the form and checks email, then
 * name, then message. It stops at the first failure with an error dialog and re-enables the form;
 * if every check passes it calls sedFeedBack. The presenter then drives the progress bar, the
 * result dialog and the form's re-enabling through the SupportView methods implemented here.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.presenter.SupportPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.SupportView;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;
import com.zalbevo.t1r.whoervpn.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class SupportFragment
        extends BaseFragment<SupportPresenter, SupportView>
        implements SupportView {

    private static final String TAG = "SupportFragment#";


    @BindView(R.id.nameField)
    EditText nameField;
    @BindView(R.id.emailField)
    EditText emailField;
    @BindView(R.id.textTroubleField)
    EditText textTroubleField;
    @BindView(R.id.sendTroubleMessage)
    View sendTroubleMessage;
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * A 300 ms quiet period: taps closer together than this collapse into one send.
     */
    private static final int DEBOUNCE_MS = 300;


    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_support;
    }

    @Override
    protected String getRemoteLogName() {
        return "support";
    }

    /**
     * initUI needs the bound views, so it runs after super.onViewCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDI();
        initUI();
    }

    private void initDI() {
    }

    private void initUI() {

        // Without an activity no click stream is set up, so the send button does nothing.
        if (getActivity() == null) return;

        RxView.clicks(sendTroubleMessage)
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.addObservableTo(clickDisposable))
                .subscribe(o -> clickSendTroubleMessage());
    }


    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onPause();
    }


    /**
     * The form is disabled before validation, so every early return must re-enable it; on the send
     * path the presenter re-enables it. Name and message are only checked for zero length, so
     * whitespace-only text passes. For example, "  " is sent as is.
     */
    void clickSendTroubleMessage() {
        ViewLogEventsHelper.sendSendSupportButtonClicked();
        enableUi(false);

        String email = trimEmail(emailField.getText().toString());
        if (!isValidEmail(email)) {
            enableUi(true);
            return;
        }
        String name = nameField.getText().toString();
        if (!isValidField(name)) {
            enableUi(true);
            return;
        }
        String message = textTroubleField.getText().toString();
        if (!isValidField(message)) {
            enableUi(true);
            return;
        }

        getPresenter().sedFeedBack(name, email, message);
    }

    private String trimEmail(String email) {
        String result = email.trim();
        emailField.setText(result);
        return result;
    }

    private boolean isValidEmail(String email) {
        if (!StringUtils.isValidEmail(email)) {
            showError(getString(R.string.choose_email_not_valid));
            return false;
        }
        return true;
    }

    private boolean isValidField(String field) {
        if (field.isEmpty()) {
            showError(getString(R.string.choose_field_empty));
            return false;
        }
        return true;
    }

    /**
     * The presenter also calls this, so it must switch every input and the send button together.
     */
    @Override
    public void enableUi(boolean enable) {
        emailField.setEnabled(enable);
        nameField.setEnabled(enable);
        textTroubleField.setEnabled(enable);
        sendTroubleMessage.setEnabled(enable);
    }

    @Override
    public void showMessage(String message) {
        super.showMessageDialog(message);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        super.showErrorMessageDialog(message);
    }
}
