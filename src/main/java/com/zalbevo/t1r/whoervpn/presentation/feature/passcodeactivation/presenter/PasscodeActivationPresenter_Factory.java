/*
 * Supplies PasscodeActivationPresenter to Dagger and holds one Provider for each of its five
 * constructor dependencies. get() asks every provider for a value at call time and passes the
 * values to newInstance in constructor order. Each get() therefore yields a new presenter, while
 * whether the dependencies are shared depends on how their providers are bound. create is the
 * static entry point that wraps the providers, and newInstance constructs the presenter from ready
 * instances.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.presenter;

import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.CheckPasscodeUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class PasscodeActivationPresenter_Factory implements Factory<PasscodeActivationPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public PasscodeActivationPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.checkPasscodeUseCaseProvider = checkPasscodeUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public PasscodeActivationPresenter get() {
    // The argument order must match the presenter's constructor: router, error handler, check use
    // case, logout use case, profile repository.
    return newInstance(
        routerProvider.get(),
        errorHandlerProvider.get(),
        checkPasscodeUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        userProfileRepositoryProvider.get());
  }

  public static PasscodeActivationPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CheckPasscodeUseCase> checkPasscodeUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new PasscodeActivationPresenter_Factory(
        routerProvider,
        errorHandlerProvider,
        checkPasscodeUseCaseProvider,
        logoutUseCaseProvider,
        userProfileRepositoryProvider);
  }

  public static PasscodeActivationPresenter newInstance(
      Router router,
      ErrorHandler errorHandler,
      CheckPasscodeUseCase checkPasscodeUseCase,
      LogoutUseCase logoutUseCase,
      UserProfileRepository userProfileRepository) {
    // A direct constructor call, used by get() and open to callers that already hold the
    // dependencies.
    return new PasscodeActivationPresenter(
        router,
        errorHandler,
        checkPasscodeUseCase,
        logoutUseCase,
        userProfileRepository);
  }
}
