/*
 * Creates GetAllSpeedtestHostsUseCase for Dagger from a worker scheduler, a main scheduler and a
 * speedtest hosts repository, each obtained through its own provider. get() reads all three
 * providers on each call and passes the values to newInstance, which calls the constructor. create
 * only wraps providers, while newInstance lets a caller skip providers entirely.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAllSpeedtestHostsUseCase_Factory implements Factory<GetAllSpeedtestHostsUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SpeedtestHostsRepository> repositoryProvider;

  public GetAllSpeedtestHostsUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SpeedtestHostsRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllSpeedtestHostsUseCase get() {
    // Provider values are requested on every get(), so two calls yield two use case objects even
    // when the providers return shared dependencies.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static GetAllSpeedtestHostsUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestHostsRepository> repositoryProvider) {
    return new GetAllSpeedtestHostsUseCase_Factory(
        workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static GetAllSpeedtestHostsUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      SpeedtestHostsRepository repository) {
    return new GetAllSpeedtestHostsUseCase(workerScheduler, mainScheduler, repository);
  }
}
