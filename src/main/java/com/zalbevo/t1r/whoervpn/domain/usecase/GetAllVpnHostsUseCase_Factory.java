/*
 * Produces GetAllVpnHostsUseCase for Dagger. Its three providers, one per constructor argument,
 * are kept in fields. Each get() asks them for values and forwards those to newInstance, which
 * calls the constructor. Because the repository provider is typed to OpenVPNRepositoryImpl, the
 * graph must offer that concrete class and not only an interface binding.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.repository.OpenVPNRepositoryImpl;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAllVpnHostsUseCase_Factory implements Factory<GetAllVpnHostsUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<OpenVPNRepositoryImpl> repositoryProvider;

  public GetAllVpnHostsUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<OpenVPNRepositoryImpl> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllVpnHostsUseCase get() {
    // Arguments follow the constructor order. Both schedulers share a type, so swapping them would
    // compile unnoticed, and each call builds a new use case object.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static GetAllVpnHostsUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepositoryImpl> repositoryProvider) {
    return new GetAllVpnHostsUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static GetAllVpnHostsUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      OpenVPNRepositoryImpl repository) {
    return new GetAllVpnHostsUseCase(workerScheduler, mainScheduler, repository);
  }
}
