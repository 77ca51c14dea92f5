/*
 * Builds SpeedtestPresenter instances for Dagger. Each constructor argument has its own Provider,
 * and get() asks every provider for a value at call time and passes them to newInstance. The
 * create method only wraps the providers, so nothing is resolved until get() runs. Whether
 * arguments are shared between presenters depends on how each provider is scoped.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.presenter;

import com.zalbevo.t1r.whoervpn.domain.usecase.GetIpInfoLiveUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostLatencyUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostWithMinLatencyUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SpeedtestUseCase;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.mapper.SpeedtestViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

/**
 * Implements Dagger's Factory, so the injection graph can call get() wherever a SpeedtestPresenter
 * is needed.
 */
public final class SpeedtestPresenter_Factory implements Factory<SpeedtestPresenter> {
  /**
   * One provider per constructor parameter, in the same order the presenter's constructor takes
   * them.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SpeedtestUseCase> speedtestUseCaseProvider;

  private final Provider<GetSpeedtestHostUseCase> getSpeedtestHostUseCaseProvider;

  private final Provider<GetIpInfoLiveUseCase> getIpInfoLiveUseCaseProvider;

  private final Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider;

  private final Provider<SpeedtestViewMapper> speedtestViewMapperProvider;

  private final Provider<GetSpeedtestHostWithMinLatencyUseCase>
      getSpeedtestHostWithMinLatencyUseCaseProvider;

  private final Provider<GetSpeedtestHostLatencyUseCase> getSpeedtestHostLatencyUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public SpeedtestPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SpeedtestUseCase> speedtestUseCaseProvider,
      Provider<GetSpeedtestHostUseCase> getSpeedtestHostUseCaseProvider,
      Provider<GetIpInfoLiveUseCase> getIpInfoLiveUseCaseProvider,
      Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider,
      Provider<SpeedtestViewMapper> speedtestViewMapperProvider,
      Provider<GetSpeedtestHostWithMinLatencyUseCase>
          getSpeedtestHostWithMinLatencyUseCaseProvider,
      Provider<GetSpeedtestHostLatencyUseCase> getSpeedtestHostLatencyUseCaseProvider) {
    // Fields are assigned one to one; since each Provider type differs, a provider passed in the
    // wrong slot fails to compile.
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.speedtestUseCaseProvider = speedtestUseCaseProvider;
    this.getSpeedtestHostUseCaseProvider = getSpeedtestHostUseCaseProvider;
    this.getIpInfoLiveUseCaseProvider = getIpInfoLiveUseCaseProvider;
    this.saveIpInfoUseCaseProvider = saveIpInfoUseCaseProvider;
    this.speedtestViewMapperProvider = speedtestViewMapperProvider;
    this.getSpeedtestHostWithMinLatencyUseCaseProvider =
        getSpeedtestHostWithMinLatencyUseCaseProvider;
    this.getSpeedtestHostLatencyUseCaseProvider = getSpeedtestHostLatencyUseCaseProvider;
  }

  @Override
  public SpeedtestPresenter get() {
    // Each call builds a new presenter. Arguments are evaluated left to right, so the router
    // provider is read first and the host latency provider last.
    return newInstance(
        routerProvider.get(),
        errorHandlerProvider.get(),
        speedtestUseCaseProvider.get(),
        getSpeedtestHostUseCaseProvider.get(),
        getIpInfoLiveUseCaseProvider.get(),
        saveIpInfoUseCaseProvider.get(),
        speedtestViewMapperProvider.get(),
        getSpeedtestHostWithMinLatencyUseCaseProvider.get(),
        getSpeedtestHostLatencyUseCaseProvider.get());
  }

  /**
   * Static entry point matching the constructor's parameter list. It adds no checks, so a null
   * provider fails only when get() is called.
   */
  public static SpeedtestPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SpeedtestUseCase> speedtestUseCaseProvider,
      Provider<GetSpeedtestHostUseCase> getSpeedtestHostUseCaseProvider,
      Provider<GetIpInfoLiveUseCase> getIpInfoLiveUseCaseProvider,
      Provider<SaveIpInfoUseCase> saveIpInfoUseCaseProvider,
      Provider<SpeedtestViewMapper> speedtestViewMapperProvider,
      Provider<GetSpeedtestHostWithMinLatencyUseCase>
          getSpeedtestHostWithMinLatencyUseCaseProvider,
      Provider<GetSpeedtestHostLatencyUseCase> getSpeedtestHostLatencyUseCaseProvider) {
    return new SpeedtestPresenter_Factory(
        routerProvider,
        errorHandlerProvider,
        speedtestUseCaseProvider,
        getSpeedtestHostUseCaseProvider,
        getIpInfoLiveUseCaseProvider,
        saveIpInfoUseCaseProvider,
        speedtestViewMapperProvider,
        getSpeedtestHostWithMinLatencyUseCaseProvider,
        getSpeedtestHostLatencyUseCaseProvider);
  }

  public static SpeedtestPresenter newInstance(
      Router router,
      ErrorHandler errorHandler,
      SpeedtestUseCase speedtestUseCase,
      GetSpeedtestHostUseCase getSpeedtestHostUseCase,
      GetIpInfoLiveUseCase getIpInfoLiveUseCase,
      SaveIpInfoUseCase saveIpInfoUseCase,
      SpeedtestViewMapper speedtestViewMapper,
      GetSpeedtestHostWithMinLatencyUseCase getSpeedtestHostWithMinLatencyUseCase,
      GetSpeedtestHostLatencyUseCase getSpeedtestHostLatencyUseCase) {
    // Nothing is cached; every call yields a separate presenter with its own state fields such as
    // serverId and currentState.
    return new SpeedtestPresenter(
        router,
        errorHandler,
        speedtestUseCase,
        getSpeedtestHostUseCase,
        getIpInfoLiveUseCase,
        saveIpInfoUseCase,
        speedtestViewMapper,
        getSpeedtestHostWithMinLatencyUseCase,
        getSpeedtestHostLatencyUseCase);
  }
}
