/*
 * Dagger factory for SendFeedbackUseCase. get() reads the two scheduler providers and the
 * SendFeedbackRepository provider and passes the values to newInstance, which calls the
 * constructor. create() wraps three providers in a new factory.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.domain.repository.SendFeedbackRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<Scheduler> workerSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SendFeedbackRepository> repositoryProvider;

  public SendFeedbackUseCase_Factory(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SendFeedbackRepository> repositoryProvider) {
    this.workerSchedulerProvider = workerSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // Providers are resolved on every call, so each get() returns a new SendFeedbackUseCase.
    return newInstance(
        workerSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(
      Provider<Scheduler> workerSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SendFeedbackRepository> repositoryProvider) {
    return new SendFeedbackUseCase_Factory(
        workerSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static SendFeedbackUseCase newInstance(
      Scheduler workerScheduler,
      Scheduler mainScheduler,
      SendFeedbackRepository repository) {
    // Constructor order matters here because worker and main schedulers have the same type and a
    // swap would compile silently.
    return new SendFeedbackUseCase(workerScheduler, mainScheduler, repository);
  }
}
