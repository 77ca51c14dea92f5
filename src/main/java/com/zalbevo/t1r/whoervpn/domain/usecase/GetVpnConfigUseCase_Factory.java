/*
 * Dagger factory for GetVpnConfigUseCase. Each get() call resolves both schedulers and the OpenVPN
 * repository from their providers and passes them to newInstance, which calls the protected
 * constructor. That call works because the factory is in the same package.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetVpnConfigUseCase_Factory implements Factory<GetVpnConfigUseCase> {
  /**
   * Supplies the value used as the constructor's ioScheduler argument.
   */
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<OpenVPNRepository> repositoryProvider;

  public GetVpnConfigUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call. The scheduler arguments must keep this order.
   */
  @Override
  public GetVpnConfigUseCase get() {
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers. None is called until get() runs.
   */
  public static GetVpnConfigUseCase_Factory create(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepository> repositoryProvider) {
    return new GetVpnConfigUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static GetVpnConfigUseCase newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
      OpenVPNRepository repository) {
    return new GetVpnConfigUseCase(ioScheduler, mainScheduler, repository);
  }
}
