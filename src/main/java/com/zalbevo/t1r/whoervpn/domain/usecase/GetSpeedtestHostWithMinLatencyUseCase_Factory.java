/*
 * Dagger factory that creates GetSpeedtestHostWithMinLatencyUseCase from five providers. Each
 * get() call draws one value from each provider, in the order of the use case constructor, and
 * passes them to newInstance. create only records the providers. newInstance is a plain
 * constructor call for callers that already hold the values. No instance is cached here, so each
 * get() returns a new use case.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSpeedtestHostWithMinLatencyUseCase_Factory implements Factory<GetSpeedtestHostWithMinLatencyUseCase> {
  /**
   * Its value becomes the constructor's ioScheduler argument.
   */
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the repository that picks the minimum-latency model.
   */
  private final Provider<SpeedtestRepository> speedtestRepositoryProvider;

  private final Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider;

  private final Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider;

  public GetSpeedtestHostWithMinLatencyUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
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
   * The two Scheduler arguments come first and must not be swapped. Both have the same type, so
   * the compiler would not catch the mistake.
   */
  @Override
  public GetSpeedtestHostWithMinLatencyUseCase get() {
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), speedtestRepositoryProvider.get(), speedtestHostsRepositoryProvider.get(), speedtestEntityMapperProvider.get());
  }

  /**
   * Calls none of the providers, so resolution waits until get() runs.
   */
  public static GetSpeedtestHostWithMinLatencyUseCase_Factory create(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestRepository> speedtestRepositoryProvider,
      Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider,
      Provider<SpeedtestEntityMapper> speedtestEntityMapperProvider) {
    return new GetSpeedtestHostWithMinLatencyUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, speedtestRepositoryProvider, speedtestHostsRepositoryProvider, speedtestEntityMapperProvider);
  }

  /**
   * Builds the use case directly, without providers.
   */
  public static GetSpeedtestHostWithMinLatencyUseCase newInstance(Scheduler ioScheduler,
      Scheduler mainScheduler, SpeedtestRepository speedtestRepository,
      SpeedtestHostsRepository speedtestHostsRepository,
      SpeedtestEntityMapper speedtestEntityMapper) {
    return new GetSpeedtestHostWithMinLatencyUseCase(ioScheduler, mainScheduler, speedtestRepository, speedtestHostsRepository, speedtestEntityMapper);
  }
}
