/*
 * Dagger factory for LogoutUseCase. It keeps three providers and reads them on each get(), then
 * passes the values to newInstance, which calls the constructor directly. create() wraps the
 * providers in a new factory.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<UserProfileRepository> repositoryProvider;

  public LogoutUseCase_Factory(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<UserProfileRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every call resolves all three providers again and builds a new LogoutUseCase, so two get()
    // calls yield two separate use case objects.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<UserProfileRepository> repositoryProvider) {
    return new LogoutUseCase_Factory(
        workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static LogoutUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      UserProfileRepository repository) {
    // Both schedulers have the type Scheduler, so swapping the first two arguments would still
    // compile but would put the main scheduler in the worker slot.
    return new LogoutUseCase(workerScheduler, mainScheduler, repository);
  }
}
