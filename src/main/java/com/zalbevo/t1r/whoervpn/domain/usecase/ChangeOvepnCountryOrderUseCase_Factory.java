/*
 * Builds ChangeOvepnCountryOrderUseCase for Dagger from three providers kept in fields. Each get()
 * call asks every provider for a value and passes the results to newInstance, which runs the
 * constructor, so the providers decide whether the schedulers and repository are shared or fresh.
 * create wraps the providers, and newInstance serves callers that already hold the values.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChangeOvepnCountryOrderUseCase_Factory implements Factory<ChangeOvepnCountryOrderUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<OpenVPNRepository> repositoryProvider;

  public ChangeOvepnCountryOrderUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<OpenVPNRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeOvepnCountryOrderUseCase get() {
    // Both scheduler providers have the same type, so swapping worker and main here would still
    // compile; the argument order must follow the constructor.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static ChangeOvepnCountryOrderUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepository> repositoryProvider) {
    return new ChangeOvepnCountryOrderUseCase_Factory(
        workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static ChangeOvepnCountryOrderUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      OpenVPNRepository repository) {
    return new ChangeOvepnCountryOrderUseCase(workerScheduler, mainScheduler, repository);
  }
}
