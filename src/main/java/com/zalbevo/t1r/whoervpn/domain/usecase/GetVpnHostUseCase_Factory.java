/*
 * Dagger factory for GetVpnHostUseCase. Its repository provider yields the concrete
 * OpenVPNRepositoryImpl. Each get() call resolves all three providers and passes them to
 * newInstance. create only stores the providers.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.repository.OpenVPNRepositoryImpl;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetVpnHostUseCase_Factory implements Factory<GetVpnHostUseCase> {
  /**
   * Supplies the value passed as the constructor's ioScheduler argument.
   */
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<OpenVPNRepositoryImpl> repositoryProvider;

  public GetVpnHostUseCase_Factory(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepositoryImpl> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates a new use case each call. The scheduler arguments must stay in this order.
   */
  @Override
  public GetVpnHostUseCase get() {
    return newInstance(workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static GetVpnHostUseCase_Factory create(Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<OpenVPNRepositoryImpl> repositoryProvider) {
    return new GetVpnHostUseCase_Factory(workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  /**
   * It can reach the protected constructor because the factory is in the same package as the use
   * case.
   */
  public static GetVpnHostUseCase newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
      OpenVPNRepositoryImpl repository) {
    return new GetVpnHostUseCase(ioScheduler, mainScheduler, repository);
  }
}
