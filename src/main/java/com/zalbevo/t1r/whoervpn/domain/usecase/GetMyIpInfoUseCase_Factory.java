/*
 * Supplies GetMyIpInfoUseCase to Dagger from three providers kept in fields. Every get() draws the
 * two schedulers and the IP info repository and passes them to newInstance, which invokes the
 * constructor. create wraps providers into a factory, and newInstance serves callers that already
 * have the dependencies.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMyIpInfoUseCase_Factory implements Factory<GetMyIpInfoUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MyIpInfoRepository> repositoryProvider;

  public GetMyIpInfoUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<MyIpInfoRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyIpInfoUseCase get() {
    // The worker scheduler must come before the main one; both are of type Scheduler, so a swap
    // would not be caught when compiling.
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static GetMyIpInfoUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MyIpInfoRepository> repositoryProvider) {
    return new GetMyIpInfoUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static GetMyIpInfoUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      MyIpInfoRepository repository) {
    return new GetMyIpInfoUseCase(workerScheduler, mainScheduler, repository);
  }
}
