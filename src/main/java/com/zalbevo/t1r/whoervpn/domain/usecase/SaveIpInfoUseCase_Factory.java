/*
 * Dagger factory for SaveIpInfoUseCase. get() reads the worker-scheduler, main-scheduler and
 * repository providers and forwards the values to newInstance, which calls the constructor.
 * create() builds a factory around three given providers.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveIpInfoUseCase_Factory implements Factory<SaveIpInfoUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MyIpInfoRepository> repositoryProvider;

  public SaveIpInfoUseCase_Factory(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MyIpInfoRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveIpInfoUseCase get() {
    // Providers are queried on each call, so every get() returns a fresh SaveIpInfoUseCase rather
    // than a cached one.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static SaveIpInfoUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MyIpInfoRepository> repositoryProvider) {
    return new SaveIpInfoUseCase_Factory(
        workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static SaveIpInfoUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      MyIpInfoRepository repository) {
    // Argument order must match the constructor. The two schedulers share a type, so a swap would
    // compile unnoticed.
    return new SaveIpInfoUseCase(workerScheduler, mainScheduler, repository);
  }
}
