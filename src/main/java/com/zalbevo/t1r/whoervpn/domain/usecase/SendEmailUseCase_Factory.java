/*
 * Dagger factory for SendEmailUseCase. It keeps providers for the two schedulers,
 * SendEmailRepository and UserProfileRepository. get() resolves them and hands the values to
 * newInstance, which calls the constructor. create() builds the factory from the four providers.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.SendEmailRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendEmailUseCase_Factory implements Factory<SendEmailUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SendEmailRepository> repositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public SendEmailUseCase_Factory(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SendEmailRepository> repositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public SendEmailUseCase get() {
    // Each call resolves every provider again and constructs a separate SendEmailUseCase. Whether
    // the repositories inside are shared depends on what the providers return.
    return newInstance(
        workerSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        repositoryProvider.get(),
        userProfileRepositoryProvider.get());
  }

  public static SendEmailUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SendEmailRepository> repositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    // Stores the providers only; no dependency is created until get() runs.
    return new SendEmailUseCase_Factory(
        workerSchedulerProvider,
        mainSchedulerProvider,
        repositoryProvider,
        userProfileRepositoryProvider);
  }

  public static SendEmailUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      SendEmailRepository repository,
      UserProfileRepository userProfileRepository) {
    // Arguments follow the constructor's order. The two Scheduler values are told apart only by
    // position, so swapping them would still compile.
    return new SendEmailUseCase(
        workerScheduler, mainScheduler, repository, userProfileRepository);
  }
}
