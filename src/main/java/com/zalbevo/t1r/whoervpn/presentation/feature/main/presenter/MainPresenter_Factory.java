/*
 * Dagger factory for MainPresenter. It holds a provider for each constructor argument and resolves
 * all three only when get is called. It then builds the presenter through the static newInstance
 * method.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.presenter;

import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public MainPresenter_Factory(Provider<Router> routerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call creates a new presenter with freshly resolved dependencies. Whether the router,
    // use case and repository are shared depends on their own bindings' scopes.
    return newInstance(routerProvider.get(), logoutUseCaseProvider.get(), userProfileRepositoryProvider.get());
  }

  public static MainPresenter_Factory create(Provider<Router> routerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new MainPresenter_Factory(routerProvider, logoutUseCaseProvider, userProfileRepositoryProvider);
  }

  /**
   * Builds a presenter from ready-made dependencies without any providers, using the same
   * constructor that get reaches.
   */
  public static MainPresenter newInstance(Router router, LogoutUseCase logoutUseCase,
      UserProfileRepository userProfileRepository) {
    return new MainPresenter(router, logoutUseCase, userProfileRepository);
  }
}
