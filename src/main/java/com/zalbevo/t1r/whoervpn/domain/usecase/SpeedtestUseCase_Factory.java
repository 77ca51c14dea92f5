/*
 * Dagger factory for SpeedtestUseCase. It holds seven providers: the IO and main schedulers, four
 * speed test repositories and InterpolatorDelegate. get() reads each provider and forwards the
 * values to newInstance, which calls the public constructor. create() is the static way to build
 * the factory. The providers are stored as given, and nothing is resolved until get() is called.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.delegate.InterpolatorDelegate;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestDownloadRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestUploadRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SpeedtestUseCase_Factory implements Factory<SpeedtestUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SpeedtestRepository> speedtestRepositoryProvider;

  private final Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider;

  private final Provider<SpeedtestDownloadRepository> speedtestDownloadProvider;

  private final Provider<SpeedtestUploadRepository> speedtestUploadProvider;

  private final Provider<InterpolatorDelegate> interpolatorDelegateProvider;

  /**
   * Only records the seven providers. No dependency is requested here, so building the factory has
   * no side effects on them.
   */
  public SpeedtestUseCase_Factory(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestRepository> speedtestRepositoryProvider,
      Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider,
      Provider<SpeedtestDownloadRepository> speedtestDownloadProvider,
      Provider<SpeedtestUploadRepository> speedtestUploadProvider,
      Provider<InterpolatorDelegate> interpolatorDelegateProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.speedtestRepositoryProvider = speedtestRepositoryProvider;
    this.speedtestHostsRepositoryProvider = speedtestHostsRepositoryProvider;
    this.speedtestDownloadProvider = speedtestDownloadProvider;
    this.speedtestUploadProvider = speedtestUploadProvider;
    this.interpolatorDelegateProvider = interpolatorDelegateProvider;
  }

  @Override
  public SpeedtestUseCase get() {
    // Each call asks every provider for a value, in constructor order, and builds a new
    // SpeedtestUseCase, so no use case object is reused between calls. Whether the repositories
    // and delegate behind it are shared depends solely on what each provider hands back.
    return newInstance(
        workerSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        speedtestRepositoryProvider.get(),
        speedtestHostsRepositoryProvider.get(),
        speedtestDownloadProvider.get(),
        speedtestUploadProvider.get(),
        interpolatorDelegateProvider.get());
  }

  public static SpeedtestUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SpeedtestRepository> speedtestRepositoryProvider,
      Provider<SpeedtestHostsRepository> speedtestHostsRepositoryProvider,
      Provider<SpeedtestDownloadRepository> speedtestDownloadProvider,
      Provider<SpeedtestUploadRepository> speedtestUploadProvider,
      Provider<InterpolatorDelegate> interpolatorDelegateProvider) {
    // Same as calling the constructor, with the providers passed straight through in the same
    // order.
    return new SpeedtestUseCase_Factory(
        workerSchedulerProvider,
        mainSchedulerProvider,
        speedtestRepositoryProvider,
        speedtestHostsRepositoryProvider,
        speedtestDownloadProvider,
        speedtestUploadProvider,
        interpolatorDelegateProvider);
  }

  public static SpeedtestUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      SpeedtestRepository speedtestRepository,
      SpeedtestHostsRepository speedtestHostsRepository,
      SpeedtestDownloadRepository speedtestDownload,
      SpeedtestUploadRepository speedtestUpload,
      InterpolatorDelegate interpolatorDelegate) {
    // Arguments must follow the constructor's order. The two Scheduler values and the repository
    // interfaces are matched only by position, so moving the scheduler arguments would still
    // compile while giving the use case the wrong scheduler in each slot.
    return new SpeedtestUseCase(
        workerScheduler,
        mainScheduler,
        speedtestRepository,
        speedtestHostsRepository,
        speedtestDownload,
        speedtestUpload,
        interpolatorDelegate);
  }
}
