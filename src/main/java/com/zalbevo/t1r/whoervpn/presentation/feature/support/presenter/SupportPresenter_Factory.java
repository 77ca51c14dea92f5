/*
 * Builds a SupportPresenter from a Router, an ErrorHandler and a SendFeedbackUseCase held as
 * Providers. get() calls each provider once and passes the values to newInstance, so every get()
 * constructs a new presenter. create only stores the providers.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.support.presenter;

import com.zalbevo.t1r.whoervpn.domain.usecase.SendFeedbackUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public SupportPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  /**
   * A new presenter is returned on every call. Whether the router, error handler and use case are
   * shared between presenters depends on their own bindings.
   */
  @Override
  public SupportPresenter get() {
    return newInstance(routerProvider.get(), errorHandlerProvider.get(), sendFeedbackUseCaseProvider.get());
  }

  public static SupportPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new SupportPresenter_Factory(routerProvider, errorHandlerProvider, sendFeedbackUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from ready values, with no providers involved.
   */
  public static SupportPresenter newInstance(Router router, ErrorHandler errorHandler,
      SendFeedbackUseCase sendFeedbackUseCase) {
    return new SupportPresenter(router, errorHandler, sendFeedbackUseCase);
  }
}
