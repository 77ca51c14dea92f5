/*
 * Dagger factory for SignUpPresenter. It holds a provider for each constructor argument and builds
 * a new presenter in get(). The static create and newInstance methods let callers either wrap
 * providers or pass ready values directly.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.signup.presenter;

import com.zalbevo.t1r.whoervpn.domain.usecase.SendEmailUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  /**
   * Each provider is queried on every get() call, not once at construction.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  public SignUpPresenter_Factory(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
  }

  /**
   * Each call builds a new presenter from the current provider values, so instances are not
   * shared.
   */
  @Override
  public SignUpPresenter get() {
    return newInstance(routerProvider.get(), errorHandlerProvider.get(), sendEmailUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static SignUpPresenter_Factory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider) {
    return new SignUpPresenter_Factory(routerProvider, errorHandlerProvider, sendEmailUseCaseProvider);
  }

  /**
   * Builds the presenter from already-resolved dependencies, bypassing the providers.
   */
  public static SignUpPresenter newInstance(Router router, ErrorHandler errorHandler,
      SendEmailUseCase sendEmailUseCase) {
    return new SignUpPresenter(router, errorHandler, sendEmailUseCase);
  }
}
