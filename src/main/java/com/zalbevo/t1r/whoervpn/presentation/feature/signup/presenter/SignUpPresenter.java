/*
 * Presenter for the sign-up screen. A click arrives from the fragment, and the email is checked
 * against a regex. A valid email is then sent through SendEmailUseCase, and a reply with an OK
 * status moves to the passcode screen. An invalid email, a non-OK reply or a failed request is
 * reported to the user instead. While the request runs, the view shows progress and disables the
 * button, and both are restored when the request ends either way.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.signup.presenter;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.SendEmailUseCase;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableSingleObserver;
import com.zalbevo.t1r.whoervpn.navigation.Screens;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BasePresenterFragmentItemImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.errors.MessagedException;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.SignUpView;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class SignUpPresenter extends BasePresenterFragmentItemImpl<SignUpView> {

    /**
     * Performs the request that sends the email; it is injected through the constructor.
     */
    private SendEmailUseCase sendEmailUseCase;
    /**
     * Stays null until emailValidator runs, so validate needs emailValidator to be called first.
     */
    private Pattern pattern;
    private Matcher matcher;

    // Email Pattern
    private static final String EMAIL_PATTERN =
                    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    @Inject
    public SignUpPresenter(@LocalNavigation Router router, ErrorHandler errorHandler, SendEmailUseCase sendEmailUseCase) {
        super(router, errorHandler);
        this.sendEmailUseCase = sendEmailUseCase;
    }

    /**
     * Assumes an attached view, because getView() is used here without the null check the private
     * helpers make.
     */
    public void onSignUpClick(String email) {
        getView().hideKeyboard();
        checkEmail(email);
    }

    public void checkEmail(String email) {
        // Sets up the pattern that validate reads on the next line; without it, validate would
        // dereference a null pattern.
        emailValidator();
        if (validate(email)) {
            sendEmailUseCase.executeWithResult(new SendEmailUseCase.Params(email))
                    .compose(RxUtils.applySchedulersSingle())
                    .compose(RxUtils.addSingleTo(disposable))
                    .doFinally(() -> {
                        showLoading(false);
                        enableUi(true);
                    })
                    .subscribe(new SimpleDisposableSingleObserver<SendEmailEntity>() {
                        // Runs at subscription, before the request completes, and disables the
                        // button so it cannot be clicked again while the request runs.
                        @Override
                        protected void onStart() {
                            showLoading(true);
                            enableUi(false);
                        }

                        @Override
                        public void onSuccess(SendEmailEntity sendEntity) {
                            // A completed request can still carry a non-OK status; that case is
                            // wrapped in a MessagedException with the server's message so it
                            // reaches the same errorHandler as transport errors.
                            if (sendEntity.getStatus().equals(Const.RESPONSE_STATUS_OK))
                                goToMyPasscodeFragment(sendEntity);
                            else
                                errorHandler.proceed(new MessagedException(sendEntity.getErrorMessage()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorHandler.proceed(e);
                        }
                    });
        } else {
            // Shown for input that does not match EMAIL_PATTERN; no request is made in that case.
            showError("Валидация провалена");
        }
    }

    /**
     * Passes the whole response entity to the passcode screen as navigation data.
     */
    public void goToMyPasscodeFragment(SendEmailEntity sendEntity) {
        getRouter().navigateTo(Screens.MY_PASSCODE_FRAGMENT, sendEntity);
    }

    public void emailValidator() {
        // Compile regular expression
        pattern = Pattern.compile(EMAIL_PATTERN);
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a substring of it.
     */
    public boolean validate(final String email) {
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * The view may be detached by the time an async callback fires, so these helpers silently do
     * nothing when getView() is null.
     */
    private void showLoading(boolean show) {
        if (getView() == null) return;
        getView().showLoading(show);
    }

    private void enableUi(boolean enable) {
        if (getView() == null) return;
        getView().enableUi(enable);
    }

    private void showError(String errorMessage) {
        if (getView() == null) return;
        getView().showError(errorMessage);
    }

}
