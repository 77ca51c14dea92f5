/*
 * Gives Dagger CheckPasscodeUseCase instances by holding one provider for each of the four
 * constructor arguments. On every call, get() draws one value per provider and routes them through
 * newInstance to the constructor. create builds the factory from providers, and newInstance builds
 * the use case from values already in hand. Whether the repositories or schedulers are reused
 * across get() calls depends only on what those providers return.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.CheckPasscodeRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckPasscodeUseCase_Factory implements Factory<CheckPasscodeUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CheckPasscodeRepository> repositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public CheckPasscodeUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<CheckPasscodeRepository> repositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public CheckPasscodeUseCase get() {
    // The two schedulers share a type, so only their position keeps worker and main apart; the two
    // repositories differ in type and cannot be swapped without a compile error.
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get(), userProfileRepositoryProvider.get());
  }

  public static CheckPasscodeUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CheckPasscodeRepository> repositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new CheckPasscodeUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider, userProfileRepositoryProvider);
  }

  public static CheckPasscodeUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      CheckPasscodeRepository repository,
      UserProfileRepository userProfileRepository) {
    return new CheckPasscodeUseCase(workerScheduler, mainScheduler, repository, userProfileRepository);
  }
}
