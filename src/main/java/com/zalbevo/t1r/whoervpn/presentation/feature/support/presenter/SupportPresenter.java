/*
 * Sends a support request through SendFeedbackUseCase and shows its progress and result on a
 * SupportView that may be detached. sedFeedBack builds the use-case parameters and runs the Single
 * with the schedulers from RxUtils. It registers the subscription with the presenter's disposable
 * and subscribes an observer. The observer shows loading and disables input on start, shows the
 * server's message on success and hands failures to the ErrorHandler. doFinally then hides loading
 * and re-enables input in every outcome.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.support.presenter;

import com.zalbevo.t1r.whoervpn.domain.entity.SendFeedbackEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.SendFeedbackUseCase;
import com.zalbevo.t1r.whoervpn.helpers.rx.SimpleDisposableSingleObserver;
import com.zalbevo.t1r.whoervpn.presentation.base.ErrorHandlerPresenterImpl;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.SupportView;
import com.zalbevo.t1r.whoervpn.utils.RxUtils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public final class SupportPresenter extends ErrorHandlerPresenterImpl<SupportView> {

    private static final String TAG = "SupportPresenter#";

    private final SendFeedbackUseCase sendFeedbackUseCase;

    @Inject
    public SupportPresenter(Router router, ErrorHandler errorHandler, SendFeedbackUseCase sendFeedbackUseCase) {
        super(router, errorHandler);
        this.sendFeedbackUseCase = sendFeedbackUseCase;
    }

    /**
     * The fragment validates the inputs before calling this; nothing is checked here. The three
     * values go into Params unchanged.
     */
    public void sedFeedBack(String name, String email, String message) {

        sendFeedbackUseCase
                .executeWithResult(new SendFeedbackUseCase.Params(name, email, message))
                .compose(RxUtils.applySchedulersSingle())
                .compose(RxUtils.addSingleTo(disposable))
                .doFinally(() -> {
                    showLoading(false);
                    enableUi(true);
                })
                .subscribe(new SimpleDisposableSingleObserver<SendFeedbackEntity>() {

                    @Override
                    protected void onStart() {
                        showLoading(true);
                        enableUi(false);
                    }

                    @Override
                    public void onSuccess(SendFeedbackEntity result) {
                        // Hiding loading here and again in doFinally is harmless; the second call
                        // just sets the same state.
                        setViewModel(result);
                        showLoading(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorHandler.proceed(e);
                    }
                });
    }

    /**
     * Each view helper returns early when no view is attached, because the result can arrive after
     * the screen has gone.
     */
    private void setViewModel(SendFeedbackEntity result) {
        if (getView() == null) return;
        getView().showMessage(result.getMessage());
    }

    private void showLoading(boolean loading) {
        if (getView() == null) return;
        getView().showLoading(loading);
    }

    private void enableUi(boolean enable) {
        if (getView() == null) return;
        getView().enableUi(enable);
    }

}
