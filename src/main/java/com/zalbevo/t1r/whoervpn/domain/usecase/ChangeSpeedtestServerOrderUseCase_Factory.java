/*
 * Supplies ChangeSpeedtestServerOrderUseCase to Dagger. The three providers are stored at
 * construction, and each get() reads one value from each and hands them to newInstance, which
 * calls the constructor. Use create when holding providers and newInstance when holding the
 * values. The factory keeps no instance between calls, so reuse depends on the providers.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChangeSpeedtestServerOrderUseCase_Factory implements Factory<ChangeSpeedtestServerOrderUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SpeedtestHostsRepository> repositoryProvider;

  public ChangeSpeedtestServerOrderUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SpeedtestHostsRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeSpeedtestServerOrderUseCase get() {
    // The worker scheduler comes first and the main one second; both have the type Scheduler, so a
    // swap here would compile yet hand the base class the wrong schedulers.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static ChangeSpeedtestServerOrderUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestHostsRepository> repositoryProvider) {
    return new ChangeSpeedtestServerOrderUseCase_Factory(
        workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static ChangeSpeedtestServerOrderUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      SpeedtestHostsRepository repository) {
    return new ChangeSpeedtestServerOrderUseCase(workerScheduler, mainScheduler, repository);
  }
}
