/*
 * Dagger factory for LoadAndSaveSpeedtestHostsUseCase. Each get() call takes both schedulers and
 * the hosts repository from their providers and passes them to newInstance. newInstance calls the
 * protected constructor, which works because the factory is in the same package.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadAndSaveSpeedtestHostsUseCase_Factory implements Factory<LoadAndSaveSpeedtestHostsUseCase> {
  /**
   * Supplies the value that becomes the constructor's ioScheduler argument.
   */
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SpeedtestHostsRepository> repositoryProvider;

  public LoadAndSaveSpeedtestHostsUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestHostsRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case every call. Both schedulers share a type, so keeping their order
   * matters.
   */
  @Override
  public LoadAndSaveSpeedtestHostsUseCase get() {
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  /**
   * Records the providers without resolving them. Resolution happens in get().
   */
  public static LoadAndSaveSpeedtestHostsUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestHostsRepository> repositoryProvider) {
    return new LoadAndSaveSpeedtestHostsUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static LoadAndSaveSpeedtestHostsUseCase newInstance(Scheduler ioScheduler,
      Scheduler mainScheduler, SpeedtestHostsRepository repository) {
    return new LoadAndSaveSpeedtestHostsUseCase(ioScheduler, mainScheduler, repository);
  }
}
