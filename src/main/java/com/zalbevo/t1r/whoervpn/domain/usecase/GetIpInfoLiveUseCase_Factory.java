/*
 * Hands Dagger GetIpInfoLiveUseCase instances, each built fresh from the three providers stored at
 * construction. get() reads the worker scheduler, the main scheduler and the IP info repository
 * and passes them through newInstance to the public constructor. create turns providers into a
 * factory, and newInstance builds the use case straight from values.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetIpInfoLiveUseCase_Factory implements Factory<GetIpInfoLiveUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MyIpInfoRepository> repositoryProvider;

  public GetIpInfoLiveUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<MyIpInfoRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIpInfoLiveUseCase get() {
    // Each call creates a new use case object; only what the providers return may be shared
    // between calls.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static GetIpInfoLiveUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MyIpInfoRepository> repositoryProvider) {
    return new GetIpInfoLiveUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static GetIpInfoLiveUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      MyIpInfoRepository repository) {
    return new GetIpInfoLiveUseCase(workerScheduler, mainScheduler, repository);
  }
}
