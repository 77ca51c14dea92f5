/*
 * Dagger factory that makes GetSpeedtestHostLatencyUseCase instances from five providers. Each
 * get() call asks every provider for a value and passes them, in constructor order, to
 * newInstance, which calls the use case constructor. create only wraps the providers. The factory
 * keeps no instance itself, so whether instances are shared depends on how the providers scope
 * what they return.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSpeedtestHostLatencyUseCase_Factory implements Factory<GetSpeedtestHostLatencyUseCase> {
  /**
   * Its value becomes the constructor's ioScheduler argument. The names differ but the positions
   * match.
   */
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SpeedtestRepository> speedtestRepositoryProvider;

  private final Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider;

  /**
   * Supplies the mapper that turns the latency model into the emitted entity.
   */
  private final Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider;

  public GetSpeedtestHostLatencyUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestRepository> speedtestRepositoryProvider,
      Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.speedtestRepositoryProvider = speedtestRepositoryProvider;
    this.speedtestHostsRepositoryProvider = speedtestHostsRepositoryProvider;
    this.speedtestEntityMapperProvider = speedtestEntityMapperProvider;
  }

  /**
   * Builds a new use case on every call. The two Scheduler arguments come first and must stay in
   * this order, since swapping them would still compile.
   */
  @Override
  public GetSpeedtestHostLatencyUseCase get() {
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), speedtestRepositoryProvider.get(), speedtestHostsRepositoryProvider.get(), speedtestEntityMapperProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them, so nothing is
   * resolved until get() runs.
   */
  public static GetSpeedtestHostLatencyUseCase_Factory create(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestRepository> speedtestRepositoryProvider,
      Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider) {
    return new GetSpeedtestHostLatencyUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, speedtestRepositoryProvider, speedtestHostsRepositoryProvider, speedtestEntityMapperProvider);
  }

  /**
   * Lets callers build the use case straight from ready values, without going through providers.
   */
  public static GetSpeedtestHostLatencyUseCase newInstance(Scheduler ioScheduler,
      Scheduler mainScheduler, SpeedtestRepository speedtestRepository,
      SpeedtestHostsRepository speedtestHostsRepository,
      SpeedtestEntityMapper speedtestEntityMapper) {
    return new GetSpeedtestHostLatencyUseCase(ioScheduler, mainScheduler, speedtestRepository, speedtestHostsRepository, speedtestEntityMapper);
  }
}
