/*
 * Dagger factory for GetSpeedtestHostUseCase. Each get() call resolves both schedulers and the
 * hosts repository from their providers and passes them to newInstance. create only stores the
 * providers.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSpeedtestHostUseCase_Factory implements Factory<GetSpeedtestHostUseCase> {
  /**
   * Supplies the value passed as the constructor's ioScheduler argument.
   */
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SpeedtestHostsRepository> repositoryProvider;

  public GetSpeedtestHostUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestHostsRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves all three providers again on every call and returns a new use case each time. The
   * scheduler arguments must stay in this order.
   */
  @Override
  public GetSpeedtestHostUseCase get() {
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static GetSpeedtestHostUseCase_Factory create(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestHostsRepository> repositoryProvider) {
    return new GetSpeedtestHostUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  /**
   * It can call the protected constructor because the factory is in the same package as the use
   * case.
   */
  public static GetSpeedtestHostUseCase newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
      SpeedtestHostsRepository repository) {
    return new GetSpeedtestHostUseCase(ioScheduler, mainScheduler, repository);
  }
}
