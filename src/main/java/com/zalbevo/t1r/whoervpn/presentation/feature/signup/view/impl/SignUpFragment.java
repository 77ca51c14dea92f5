/*
 * Android fragment for the sign-up screen. It binds the email field, the register button and the
 * progress bar from its layout. It forwards register clicks to SignUpPresenter and carries out the
 * presenter's view commands.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentItem;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.presenter.SignUpPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.SignUpView;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;

public final class SignUpFragment extends BaseFragmentItem<SignUpPresenter, SignUpView> implements SignUpView {

    /**
     * These fields are filled by SignUpFragment_ViewBinding and nulled on unbind, so they are only
     * valid while the view is bound.
     */
    @BindView(R.id.et_signup_email_field)
    EditText signUpEmailfield;
    @BindView(R.id.tv_signup_register_button)
    TextView signUpRegisterButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected String getRemoteLogName() {
        // Name under which this screen is reported to the base class's remote logging.
        return "sign_up";
    }

    @Override
    public void showError(String message) {
        // Errors are shown in the base class's dialog rather than inline.
        super.showErrorMessageDialog(message);
    }

    /**
     * Logs the click event first, then passes the raw field text to the presenter, which does the
     * validation.
     */
    @OnClick(R.id.tv_signup_register_button)
    void clickSignUp() {
        ViewLogEventsHelper.sendSignUpButtonClicked();
        getPresenter().onSignUpClick(signUpEmailfield.getText().toString());
    }

    @Override
    public void showLoading(boolean showLoading) {
        // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
        if (showLoading) progressBar.setVisibility(View.VISIBLE);
        else progressBar.setVisibility(View.GONE);
    }

    @Override
    public void enableUi(boolean enableUi) {
        // Only the register button is toggled; the email field stays editable while loading.
        signUpRegisterButton.setEnabled(enableUi);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getContext());
    }

}
