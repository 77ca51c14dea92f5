/*
 * Dagger factory for SaveOpenVPNConfigUseCase. It holds four providers: the worker scheduler, the
 * main scheduler, OpenVPNRepository and UserProfileRepository. get() reads all four and forwards
 * them to newInstance, which calls the constructor. create() is the static way to assemble the
 * factory from those providers.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveOpenVPNConfigUseCase_Factory implements Factory<SaveOpenVPNConfigUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<OpenVPNRepository> repositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public SaveOpenVPNConfigUseCase_Factory(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepository> repositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public SaveOpenVPNConfigUseCase get() {
    // All four providers are read on each call, in constructor order, and a new use case is
    // constructed every time.
    return newInstance(
        workerSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        repositoryProvider.get(),
        userProfileRepositoryProvider.get());
  }

  public static SaveOpenVPNConfigUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepository> repositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SaveOpenVPNConfigUseCase_Factory(
        workerSchedulerProvider,
        mainSchedulerProvider,
        repositoryProvider,
        userProfileRepositoryProvider);
  }

  public static SaveOpenVPNConfigUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      OpenVPNRepository repository,
      UserProfileRepository userProfileRepository) {
    // Passes the repositories in the constructor's order. Both schedulers share one type, so their
    // order is kept only by position.
    return new SaveOpenVPNConfigUseCase(
        workerScheduler, mainScheduler, repository, userProfileRepository);
  }
}
