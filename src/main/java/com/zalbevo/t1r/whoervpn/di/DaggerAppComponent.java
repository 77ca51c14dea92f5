/*
 * Builds the app's object graph and injects fields into the App, its main activity, a VPN stop
 * service and every screen fragment. The root holds providers for navigation, the database,
 * preferences, VPN control and the HTTP API. DoubleCheck wraps most of them, so each of those
 * makes its object once, on first request. Nested subcomponent classes follow the screen tree:
 * activity, then main container, then the VPN and speed-test containers, then their child screens.
 * Each level builds a class-keyed map of injector factories that repeats every ancestor's entries.
 * Repositories, use cases, mappers and presenters are built anew on each request, so shared state
 * comes only from the DoubleCheck-wrapped providers. The builder must receive the App before build
 * is called.
 */
package com.zalbevo.t1r.whoervpn.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalbevo.t1r.whoervpn.App;
import com.zalbevo.t1r.whoervpn.data.converter.SpeedTestModelConverter;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedtestDownload;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedtestUpload;
import com.zalbevo.t1r.whoervpn.data.datasource.impl.ServerLatency;
import com.zalbevo.t1r.whoervpn.data.datasource.impl.SharedPref;
import com.zalbevo.t1r.whoervpn.data.db.AppDatabase;
import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.manager.ServerLatencyManager;
import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;
import com.zalbevo.t1r.whoervpn.data.mapper.CheckPasscodeEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.FileTransferModelMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.HostEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.MyIpInfoDBModelMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.MyIpInfoEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnConfigMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnDbMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SendEmailEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SendFeedbackEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestHostDbModelMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.VpnHostEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.data.repository.CheckPasscodeRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.MyIpInfoRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.OpenVPNRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.ResourceRepository;
import com.zalbevo.t1r.whoervpn.data.repository.ResourceRepository_Factory;
import com.zalbevo.t1r.whoervpn.data.repository.SendEmailRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SendFeedbackRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestDownloadRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestHostsRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.SpeedtestUploadRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.repository.UserProfileRepositoryImpl;
import com.zalbevo.t1r.whoervpn.data.service.VpnStopService;
import com.zalbevo.t1r.whoervpn.data.service.VpnStopService_MembersInjector;
import com.zalbevo.t1r.whoervpn.di.module.AppBuilderModule_ProvideMainActivityFactory;
import com.zalbevo.t1r.whoervpn.di.module.AppBuilderModule_ProvideVpnStopServiceFactory;
import com.zalbevo.t1r.whoervpn.di.module.AppModule_ProvideContextFactory;
import com.zalbevo.t1r.whoervpn.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.zalbevo.t1r.whoervpn.di.module.AppModule_ProvideVpnManagerFactory;
import com.zalbevo.t1r.whoervpn.di.module.DbModule;
import com.zalbevo.t1r.whoervpn.di.module.DbModule_ProvideDbFactory;
import com.zalbevo.t1r.whoervpn.di.module.DbModule_ProvideWhoerDaoFactory;
import com.zalbevo.t1r.whoervpn.di.module.NavigationModule;
import com.zalbevo.t1r.whoervpn.di.module.NavigationModule_ProvideCiceroneFactory;
import com.zalbevo.t1r.whoervpn.di.module.NavigationModule_ProvideLocalNavigatorHolderFactory;
import com.zalbevo.t1r.whoervpn.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import com.zalbevo.t1r.whoervpn.di.module.NavigationModule_ProvideRouterFactory;
import com.zalbevo.t1r.whoervpn.di.module.NetworkModule;
import com.zalbevo.t1r.whoervpn.di.module.NetworkModule_ProvideAppApiFactory;
import com.zalbevo.t1r.whoervpn.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.zalbevo.t1r.whoervpn.di.module.NetworkModule_ProvidesHttpLoggingInterceptorFactory;
import com.zalbevo.t1r.whoervpn.di.module.RxModule;
import com.zalbevo.t1r.whoervpn.di.module.RxModule_ProvideSchedulerIOFactory;
import com.zalbevo.t1r.whoervpn.di.module.RxModule_ProvideSchedulerMainThreadFactory;
import com.zalbevo.t1r.whoervpn.domain.delegate.InterpolatorDelegate;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeOvepnCountryOrderUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeOvepnCountryOrderUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeSpeedtestServerOrderUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.ChangeSpeedtestServerOrderUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.CheckPasscodeUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.CheckPasscodeUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllSpeedtestHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllSpeedtestHostsUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllVpnHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetAllVpnHostsUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetIpInfoLiveUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostLatencyUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetSpeedtestHostWithMinLatencyUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnConfigUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnConfigUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnHostUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.GetVpnHostUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.LoadAndSaveSpeedtestHostsUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.LoadAndSaveSpeedtestHostsUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.LogoutUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveIpInfoUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveOpenVPNConfigUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SaveOpenVPNConfigUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.SendEmailUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SendEmailUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.SendFeedbackUseCase;
import com.zalbevo.t1r.whoervpn.domain.usecase.SendFeedbackUseCase_Factory;
import com.zalbevo.t1r.whoervpn.domain.usecase.SpeedtestUseCase;
import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseActivity_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.base.BaseFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentContainer_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.delegates.DialogDelegate;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.DefaultErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.DefaultErrorHandler_Factory;
import com.zalbevo.t1r.whoervpn.presentation.errorhandling.ErrorHandler;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.presenter.AboutPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl.AboutFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.presenter.AskPasscodePresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.view.impl.AskPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.di.ChooseCountryViewModule_ProvideChooseCountryAdapterFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.presenter.ChooseServerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl.ChooseServerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl.ChooseServerFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.di.ChooseVpnCountryViewModule_ProvideChooseVpnCountryAdapterFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.presenter.ChooseVpnCountryPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.view.impl.ChooseVpnCountryFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.wrapper.CollectionsWrapperImpl;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.di.InfoViewModule_ProvideInfoVpnAdapterFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.presenter.InfoPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl.InfoFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl.InfoFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.di.MainViewModule_ProvideAboutFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.di.MainViewModule_ProvideMainContainerFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.di.MainViewModule_ProvideMainNavigatorFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.di.MainViewModule_ProvideSupportFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.presenter.MainPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di.MainContainerViewModule_ProvideInfoFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di.MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di.MainContainerViewModule_ProvideVpnContainerFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.presenter.MainContainerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl.MainContainerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.presenter.MyPasscodePresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.view.impl.MyPasscodeFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.presenter.PasscodeActivationPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl.PasscodeActivationFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.presenter.SignUpPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.signup.view.impl.SignUpFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.presenter.SpeedtestPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl.SpeedtestFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di.SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di.SpeedtestContainerViewModule_ProvideLocalRouterFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di.SpeedtestContainerViewModule_ProvideSpeedtestContainerNavigatorFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di.SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.presenter.SpeedtestContainerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.presenter.SupportPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl.SupportFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.MoveChartDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.MoveChartDelegate_Factory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.VpnChartDelegate;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate.VpnChartDelegate_Factory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.presenter.VpnPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpn.view.impl.VpnFragment_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideAskPasscodeFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideLocalRouterFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideMyPasscodeFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideSignUpFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideVpnContainerNavigatorFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule_ProvideVpnFragmentFactory;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.presenter.VpnContainerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer_MembersInjector;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseOvpnCountryMapper;
import com.zalbevo.t1r.whoervpn.presentation.mapper.ChooseSpeedtestCountryMapper;
import com.zalbevo.t1r.whoervpn.presentation.mapper.InfoViewMapper;
import com.zalbevo.t1r.whoervpn.presentation.mapper.SpeedtestViewMapper;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * The raw (Provider) casts in the map builders and at the error-handler binding would otherwise
 * warn. Those casts store providers of specific subcomponent factories in maps whose values are
 * typed Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This is the only module kept after initialize. Every use case in every nested subcomponent
  // gets its IO and main-thread schedulers by passing this module to static provider methods.
  // Those methods run each time a use case is built and are not cached here.
  private final RxModule rxModule;

  // Backs the MainActivity entry of every class-keyed injector map, from the root down to the
  // deepest container. Each get returns a new MainActivitySubcomponentFactory.
  private Provider<AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Backs the VpnStopService entry of every injector map. Each get returns a new
  // VpnStopServiceSubcomponentFactory.
  private Provider<AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent.Factory> vpnStopServiceSubcomponentFactoryProvider;

  // Holds one Router, taken from the single Cicerone. The main, about, support, main-container and
  // info presenters all navigate through this same router instead of a container-local one.
  private Provider<Router> provideRouterProvider;

  // Holds one Cicerone instance. Both the global Router and the NavigatorHolder come from it, so
  // commands sent through that router go to whatever navigator is set on that holder.
  private Provider<Cicerone<Router>> provideCiceroneProvider;

  // The database is opened once, on the first request, using the application context. Every DAO
  // lookup goes through this single instance.
  private Provider<AppDatabase> provideDbProvider;

  // Holds one Context, derived from the seeded App. The database, preferences, VPN manager,
  // resource repository and VPN chart delegate all read it.
  private Provider<Context> provideContextProvider;

  // Holds one DAO from the single database. The user-profile, OpenVPN, IP-info and speed-test host
  // repositories all receive it, so they share one view of stored rows.
  private Provider<WhoerDao> provideWhoerDaoProvider;

  // Holds one SharedPreferences instance. getSharedPref wraps it in a new SharedPref on each call,
  // but every wrapper reads and writes this same object.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Holds one VpnManager. The same object goes to VpnFragment, to VpnStopService and into every
  // UserProfileRepositoryImpl, so VPN state set through one is seen by the others.
  private Provider<VpnManager> provideVpnManagerProvider;

  // Holds one NavigatorHolder, from the shared Cicerone. It is injected into MainActivity.
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  // Holds one LocalNavigatorHolder, made by the navigation module alone without Cicerone. Every
  // fragment container receives it, and each container's local router is built from it together
  // with that container.
  private Provider<LocalNavigatorHolder> provideLocalNavigatorHolderProvider;

  // Not wrapped in DoubleCheck, so each get builds a new ResourceRepository over the shared
  // context.
  private Provider<ResourceRepository> resourceRepositoryProvider;

  // Also unscoped: each get builds a new DefaultErrorHandler over a new ResourceRepository. Only
  // provideGlobalErrorHandlerProvider turns it into a shared instance.
  private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  // Holds one ErrorHandler. Every presenter that takes an error handler gets this same
  // DefaultErrorHandler, created on first use.
  private Provider<ErrorHandler> provideGlobalErrorHandlerProvider;

  // Holds one OkHttpClient, configured with the single logging interceptor. AppApi is built on it.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Holds one HttpLoggingInterceptor. It is made by the network module and handed only to the
  // OkHttpClient factory.
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  // Holds one AppApi, built on the shared OkHttpClient. Every repository that calls the server
  // receives this same instance.
  private Provider<AppApi> provideAppApiProvider;

  // Wraps the App passed to the builder, so every get returns that same object, the root from
  // which the context is derived.
  private Provider<App> seedInstanceProvider;

  // Only Builder.build calls this, passing freshly built modules and the required App.
  private DaggerAppComponent(RxModule rxModuleParam, DbModule dbModuleParam,
      NetworkModule networkModuleParam, NavigationModule navigationModuleParam, App appParam) {
    this.rxModule = rxModuleParam;
    // initialize only assigns provider fields and asks none of them for a value. So the database,
    // HTTP client and every other singleton stay uncreated until something is first injected.
    initialize(rxModuleParam, dbModuleParam, networkModuleParam, navigationModuleParam, appParam);

  }

  // Entry point for creating the component. The caller must pass the App through seedInstance
  // before build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Root-level map with two entries, MainActivity and VpnStopService, so the App's dispatcher can
  // create injectors only for those two classes. Each level below rebuilds this map with its own
  // children added.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(VpnStopService.class, (Provider) vpnStopServiceSubcomponentFactoryProvider).build();
  }

  // A new dispatcher is built on each call. Its string-keyed map is empty, so lookups rely only on
  // the class-keyed map. An object whose class has no entry there cannot be injected through this
  // dispatcher.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Builds a new SharedPref on each call. Because every one wraps the single SharedPreferences,
  // separate wrappers still see the same stored values.
  private SharedPref getSharedPref() {
    return new SharedPref(provideSharedPreferencesProvider.get());
  }

  // Builds a new repository on each call from the shared DAO, a new SharedPref and the shared
  // VpnManager. Several instances can exist in one presenter's graph; they share stored data
  // through those dependencies, but fields of one instance are not seen by another.
  private UserProfileRepositoryImpl getUserProfileRepositoryImpl() {
    return new UserProfileRepositoryImpl(provideWhoerDaoProvider.get(),getSharedPref(),provideVpnManagerProvider.get());
  }

  // Builds a new repository on each call, over the shared AppApi and a new
  // CheckPasscodeEntityMapper. Used only by CheckPasscodeUseCase.
  private CheckPasscodeRepositoryImpl getCheckPasscodeRepositoryImpl() {
    return new CheckPasscodeRepositoryImpl(provideAppApiProvider.get(),new CheckPasscodeEntityMapper());
  }

  // Builds a new repository on each call, over the shared AppApi and a new SendEmailEntityMapper.
  // Used only by SendEmailUseCase.
  private SendEmailRepositoryImpl getSendEmailRepositoryImpl() {
    return new SendEmailRepositoryImpl(provideAppApiProvider.get(),new SendEmailEntityMapper());
  }

  // Builds a new repository on each call, with the shared API and DAO and three new mappers for
  // database rows, configs and host entities. Each VPN use case calls this separately, so one
  // presenter can hold several OpenVPNRepositoryImpl objects over the same DAO.
  private OpenVPNRepositoryImpl getOpenVPNRepositoryImpl() {
    return new OpenVPNRepositoryImpl(provideAppApiProvider.get(),provideWhoerDaoProvider.get(),new OvpnDbMapper(),new OvpnConfigMapper(),new VpnHostEntityMapper());
  }

  // Builds a new repository on each call, over the shared API and DAO, with one mapper for API
  // entities and one for database models. The save and live-read IP-info use cases each get their
  // own.
  private MyIpInfoRepositoryImpl getMyIpInfoRepositoryImpl() {
    return new MyIpInfoRepositoryImpl(provideAppApiProvider.get(),provideWhoerDaoProvider.get(),new MyIpInfoEntityMapper(),new MyIpInfoDBModelMapper());
  }

  // Builds a ResourceRepository directly rather than through resourceRepositoryProvider. Either
  // way the result is a new object over the shared context; VpnPresenter is its only caller here.
  private ResourceRepository getResourceRepository() {
    return new ResourceRepository(provideContextProvider.get());
  }

  // Builds a new ServerLatencyManager around a new ServerLatency on each call. No latency data is
  // kept between speed-test repositories.
  private ServerLatencyManager getServerLatencyManager() {
    return new ServerLatencyManager(new ServerLatency());
  }

  // Builds a new repository on each call, wrapping a new latency manager. The speed-test,
  // minimum-latency and host-latency use cases each receive a separate one.
  private SpeedtestRepositoryImpl getSpeedtestRepositoryImpl() {
    return new SpeedtestRepositoryImpl(getServerLatencyManager());
  }

  // Builds a new repository on each call, from the shared DAO and API, a host-entity mapper and a
  // database-model mapper. Note the argument order here is DAO first, unlike the other
  // repositories.
  private SpeedtestHostsRepositoryImpl getSpeedtestHostsRepositoryImpl() {
    return new SpeedtestHostsRepositoryImpl(provideWhoerDaoProvider.get(),provideAppApiProvider.get(),new HostEntityMapper(),new SpeedtestHostDbModelMapper());
  }

  // Builds a new SpeedtestDownload on each call, with its own FileTransferModelMapper.
  private SpeedtestDownload getSpeedtestDownload() {
    return new SpeedtestDownload(new FileTransferModelMapper());
  }

  // Builds a new download repository on each call, combining a new SpeedtestDownload, entity
  // mapper and SpeedTestModelConverter. Only SpeedtestUseCase uses it.
  private SpeedtestDownloadRepositoryImpl getSpeedtestDownloadRepositoryImpl() {
    return new SpeedtestDownloadRepositoryImpl(getSpeedtestDownload(),new SpeedtestEntityMapper(),new SpeedTestModelConverter());
  }

  // Builds a new SpeedtestUpload on each call, mirroring the download side with its own
  // FileTransferModelMapper.
  private SpeedtestUpload getSpeedtestUpload() {
    return new SpeedtestUpload(new FileTransferModelMapper());
  }

  // Builds a new upload repository on each call, combining a new SpeedtestUpload, entity mapper
  // and converter. Only SpeedtestUseCase uses it.
  private SpeedtestUploadRepositoryImpl getSpeedtestUploadRepositoryImpl() {
    return new SpeedtestUploadRepositoryImpl(getSpeedtestUpload(),new SpeedtestEntityMapper(),new SpeedTestModelConverter());
  }

  // Builds a new repository on each call, over the shared API and a new SendFeedbackEntityMapper.
  // Only the support screen's use case uses it.
  private SendFeedbackRepositoryImpl getSendFeedbackRepositoryImpl() {
    return new SendFeedbackRepositoryImpl(provideAppApiProvider.get(),new SendFeedbackEntityMapper());
  }

  // Order matters here. Each create call captures the provider objects passed to it at that
  // moment, so a dependency's field must be assigned before any factory that takes it. Examples:
  // Cicerone before router and navigator holder; App seed, then context, then database, then DAO;
  // interceptor, then client, then API. Moving a line above its dependency would hand a null
  // provider to the factory. The order of the field declarations does not matter.
  @SuppressWarnings("unchecked")
  private void initialize(final RxModule rxModuleParam, final DbModule dbModuleParam,
      final NetworkModule networkModuleParam, final NavigationModule navigationModuleParam,
      final App appParam) {
    // The two subcomponent factory providers are anonymous classes, not DoubleCheck. Each get
    // builds a new factory, which holds nothing but its reference to this component.
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent.Factory>() {
      @Override
      public AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.vpnStopServiceSubcomponentFactoryProvider = new Provider<AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent.Factory>() {
      @Override
      public AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent.Factory get(
          ) {
        return new VpnStopServiceSubcomponentFactory();
      }
    };
    // Assigned first, because the router and navigator-holder factories both take this provider.
    this.provideCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create(navigationModuleParam));
    // The router comes from the Cicerone provider above, so it is created only after, and from,
    // that one Cicerone.
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam, provideCiceroneProvider));
    // Must precede the context provider, which is built from this seed provider.
    this.seedInstanceProvider = InstanceFactory.create(appParam);
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(seedInstanceProvider));
    this.provideDbProvider = DoubleCheck.provider(DbModule_ProvideDbFactory.create(dbModuleParam, provideContextProvider));
    this.provideWhoerDaoProvider = DoubleCheck.provider(DbModule_ProvideWhoerDaoFactory.create(dbModuleParam, provideDbProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(provideContextProvider));
    this.provideVpnManagerProvider = DoubleCheck.provider(AppModule_ProvideVpnManagerFactory.create(provideContextProvider));
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam, provideCiceroneProvider));
    // The local navigator holder takes only the module, so no other provider has to be assigned
    // before it.
    this.provideLocalNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideLocalNavigatorHolderFactory.create(navigationModuleParam));
    this.resourceRepositoryProvider = ResourceRepository_Factory.create(provideContextProvider);
    this.defaultErrorHandlerProvider = DefaultErrorHandler_Factory.create(resourceRepositoryProvider);
    // The raw cast lets the DefaultErrorHandler provider be used where an ErrorHandler provider is
    // expected. DoubleCheck then makes the first handler built the one every later request
    // receives.
    this.provideGlobalErrorHandlerProvider = DoubleCheck.provider((Provider) defaultErrorHandlerProvider);
    // The network chain must run in this order: interceptor, then OkHttpClient, then AppApi. Each
    // factory captures the provider assigned just before it.
    this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(networkModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, providesHttpLoggingInterceptorProvider));
    this.provideAppApiProvider = DoubleCheck.provider(NetworkModule_ProvideAppApiFactory.create(networkModuleParam, provideOkHttpClientProvider));
  }

  // Called by the App to fill its own injected fields. The only field set is the DaggerApplication
  // android injector.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    // Gives the App the two-entry root dispatcher. Through it, MainActivity and VpnStopService can
    // later ask for their own subcomponents.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Creates one MainActivitySubcomponentImpl per activity injection. checkNotNull throws at once
  // on a null activity, before any dependency is built.
  private final class MainActivitySubcomponentFactory implements AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent.Factory {
    @Override
    public AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  // One instance exists per injected MainActivity. It keeps the activity so a navigator bound to
  // it can be made. Its three fragment factory providers are repeated in every map built below it,
  // so descendants can still inject about, support and main-container fragments.
  private final class MainActivitySubcomponentImpl implements AppBuilderModule_ProvideMainActivityFactory.MainActivitySubcomponent {
    private final MainActivity mainActivity;

    /**
     * Like the other factory providers at this level, each get returns a new factory; these are
     * assigned in initialize, after the activity is stored.
     */
    private Provider<MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private Provider<MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent.Factory> mainContainerFragmentSubcomponentFactoryProvider;

    /**
     * The activity is stored before initialize runs, and getNavigator reads it later during
     * injection. This constructor itself builds nothing else that uses it.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      this.mainActivity = mainActivityParam;
      initialize(mainActivityParam);

    }

    /**
     * Builds a logout use case with fresh schedulers from the kept RxModule and a new user-profile
     * repository. Nested classes that have no method of this name reach this one, including the
     * VPN container and the passcode activation screen.
     */
    private LogoutUseCase getLogoutUseCase() {
      return LogoutUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getUserProfileRepositoryImpl());
    }

    /**
     * Gives the main presenter the global router and a logout use case. It also gets a separate,
     * direct UserProfileRepositoryImpl, which is a different object from the one inside the use
     * case.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(provideRouterProvider.get(),getLogoutUseCase(),getUserProfileRepositoryImpl());
    }

    /**
     * Builds a navigator for this activity on each call. It is called once per activity injection.
     */
    private Navigator getNavigator() {
      return MainViewModule_ProvideMainNavigatorFactory.provideMainNavigator(mainActivity);
    }

    /**
     * Worked count: the 2 root entries plus this level's MainContainerFragment, AboutFragment and
     * SupportFragment give the 5 the builder is sized for. The root entries are read through
     * DaggerAppComponent.this because this class has its own method with the same name.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(VpnStopService.class, (Provider) DaggerAppComponent.this.vpnStopServiceSubcomponentFactoryProvider).put(MainContainerFragment.class, (Provider) mainContainerFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher over the 5-entry map is built on each call. It goes to the activity for its
     * fragments, and to the about and support fragments, which have no dispatcher method of their
     * own.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The three anonymous providers depend on nothing else here, so their order does not matter.
     * Each get returns a new factory bound to this activity's subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent.Factory>() {
        @Override
        public MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent.Factory get(
            ) {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.supportFragmentSubcomponentFactoryProvider = new Provider<MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent.Factory>() {
        @Override
        public MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent.Factory get(
            ) {
          return new SupportFragmentSubcomponentFactory();
        }
      };
      this.mainContainerFragmentSubcomponentFactoryProvider = new Provider<MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent.Factory>() {
        @Override
        public MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent.Factory get(
            ) {
          return new MainContainerFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the base-activity fields first: presenter, the shared navigator holder, a new dialog
     * delegate and the activity's navigator. It then sets the activity's own fragment dispatcher,
     * which covers the about, support and main-container fragments plus the root entries.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      BaseActivity_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
      BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates an about-screen subcomponent per fragment injection. A null fragment throws from
     * checkNotNull.
     */
    private final class AboutFragmentSubcomponentFactory implements MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent.Factory {
      @Override
      public MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent create(
          AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps nothing from the fragment; its only job is to build an AboutPresenter and fill the
     * base-fragment fields.
     */
    private final class AboutFragmentSubcomponentImpl implements MainViewModule_ProvideAboutFragmentFactory.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragment) {
      }

      /**
       * The about presenter navigates with the global router, not a container-local one.
       */
      private AboutPresenter getAboutPresenter() {
        return new AboutPresenter(provideRouterProvider.get());
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      /**
       * The injector call here resolves to MainActivitySubcomponentImpl's method, because this
       * class declares none. So this fragment receives the 5-entry dispatcher.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getAboutPresenter());
        BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
        return instance;
      }
    }

    /**
     * Creates a support-screen subcomponent per fragment injection and rejects a null fragment.
     */
    private final class SupportFragmentSubcomponentFactory implements MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent.Factory {
      @Override
      public MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent create(
          SupportFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SupportFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps nothing from the fragment. It exists to build the support presenter and its feedback
     * use case.
     */
    private final class SupportFragmentSubcomponentImpl implements MainViewModule_ProvideSupportFragmentFactory.SupportFragmentSubcomponent {
      private SupportFragmentSubcomponentImpl(SupportFragment supportFragment) {
      }

      /**
       * Builds a feedback use case with IO and main-thread schedulers and a new
       * SendFeedbackRepositoryImpl over the shared API.
       */
      private SendFeedbackUseCase getSendFeedbackUseCase() {
        return SendFeedbackUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSendFeedbackRepositoryImpl());
      }

      /**
       * The support presenter gets the global router, the shared error handler and a fresh
       * feedback use case.
       */
      private SupportPresenter getSupportPresenter() {
        return new SupportPresenter(provideRouterProvider.get(),provideGlobalErrorHandlerProvider.get(),getSendFeedbackUseCase());
      }

      @Override
      public void inject(SupportFragment fragment) {
        injectSupportFragment(fragment);
      }

      /**
       * As in the about screen, the injector resolves to the activity level, so this fragment also
       * gets the 5-entry dispatcher.
       */
      private SupportFragment injectSupportFragment(SupportFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getSupportPresenter());
        BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
        return instance;
      }
    }

    /**
     * Creates a main-container subcomponent per fragment injection and rejects a null fragment.
     */
    private final class MainContainerFragmentSubcomponentFactory implements MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent.Factory {
      @Override
      public MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent create(
          MainContainerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainContainerFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no reference to the fragment. It owns the factory providers for the VPN container, the
     * speed-test container and the info screen.
     */
    private final class MainContainerFragmentSubcomponentImpl implements MainViewModule_ProvideMainContainerFragmentFactory.MainContainerFragmentSubcomponent {
      private Provider<MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent.Factory> vpnFragmentContainerSubcomponentFactoryProvider;

      private Provider<MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent.Factory> speedtestFragmentContainerSubcomponentFactoryProvider;

      private Provider<MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

      private MainContainerFragmentSubcomponentImpl(
          MainContainerFragment mainContainerFragmentParam) {
        initialize(mainContainerFragmentParam);

      }

      /**
       * The main-container presenter receives only the global router.
       */
      private MainContainerPresenter getMainContainerPresenter() {
        return new MainContainerPresenter(provideRouterProvider.get());
      }

      /**
       * Worked count: the 5 activity-level entries plus VpnFragmentContainer,
       * SpeedtestFragmentContainer and InfoFragment give 8. Outer entries are reached through the
       * qualified this of each enclosing class.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(VpnStopService.class, (Provider) DaggerAppComponent.this.vpnStopServiceSubcomponentFactoryProvider).put(MainContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainContainerFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) MainActivitySubcomponentImpl.this.aboutFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) MainActivitySubcomponentImpl.this.supportFragmentSubcomponentFactoryProvider).put(VpnFragmentContainer.class, (Provider) vpnFragmentContainerSubcomponentFactoryProvider).put(SpeedtestFragmentContainer.class, (Provider) speedtestFragmentContainerSubcomponentFactoryProvider).put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new dispatcher over the 8-entry map is built on each call. The main container gets it,
       * and so does the info fragment, which has no dispatcher method of its own.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * Only assigns the three child-factory providers; the fragment parameter is not read.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final MainContainerFragment mainContainerFragmentParam) {
        this.vpnFragmentContainerSubcomponentFactoryProvider = new Provider<MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent.Factory>() {
          @Override
          public MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent.Factory get(
              ) {
            return new VpnFragmentContainerSubcomponentFactory();
          }
        };
        this.speedtestFragmentContainerSubcomponentFactoryProvider = new Provider<MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent.Factory>() {
          @Override
          public MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent.Factory get(
              ) {
            return new SpeedtestFragmentContainerSubcomponentFactory();
          }
        };
        this.infoFragmentSubcomponentFactoryProvider = new Provider<MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent.Factory>() {
          @Override
          public MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent.Factory get(
              ) {
            return new InfoFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(MainContainerFragment fragment) {
        injectMainContainerFragment(fragment);
      }

      /**
       * Besides the usual base-fragment fields, the container receives the single
       * LocalNavigatorHolder. All fragment containers share that holder.
       */
      private MainContainerFragment injectMainContainerFragment(MainContainerFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, getMainContainerPresenter());
        BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
        BaseFragmentContainer_MembersInjector.injectLocalNavigatorHolder(instance, provideLocalNavigatorHolderProvider.get());
        return instance;
      }

      /**
       * Creates a VPN-container subcomponent per container injection and rejects a null container.
       */
      private final class VpnFragmentContainerSubcomponentFactory implements MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent.Factory {
        @Override
        public MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent create(
            VpnFragmentContainer instance) {
          Preconditions.checkNotNull(instance);
          return new VpnFragmentContainerSubcomponentImpl(instance);
        }
      }

      /**
       * One instance exists per injected VPN container. It keeps the container, because both the
       * local router and the local navigator are built from it. It also owns the chart delegates,
       * which are shared only within this subcomponent.
       */
      private final class VpnFragmentContainerSubcomponentImpl implements MainContainerViewModule_ProvideVpnContainerFragmentFactory.VpnFragmentContainerSubcomponent {
        private final VpnFragmentContainer vpnFragmentContainer;

        /**
         * Wrapped in DoubleCheck inside this subcomponent, so all VPN fragments injected under one
         * container share a single MoveChartDelegate. A new container subcomponent makes a new
         * one.
         */
        private Provider<MoveChartDelegate> moveChartDelegateProvider;

        /**
         * Also DoubleCheck-scoped to this subcomponent. It is built from the root context provider
         * and is the same object passed to the move-chart delegate.
         */
        private Provider<VpnChartDelegate> vpnChartDelegateProvider;

        private Provider<VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent.Factory> askPasscodeFragmentSubcomponentFactoryProvider;

        private Provider<VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent.Factory> passcodeActivationFragmentSubcomponentFactoryProvider;

        private Provider<VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

        private Provider<VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent.Factory> myPasscodeFragmentSubcomponentFactoryProvider;

        private Provider<VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent.Factory> vpnFragmentSubcomponentFactoryProvider;

        private Provider<VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent.Factory> chooseVpnCountryFragmentSubcomponentFactoryProvider;

        /**
         * The container is stored before initialize, and getLocalNavigationRouter and
         * getLocalNavigationNavigator read it later during injection.
         */
        private VpnFragmentContainerSubcomponentImpl(
            VpnFragmentContainer vpnFragmentContainerParam) {
          this.vpnFragmentContainer = vpnFragmentContainerParam;
          initialize(vpnFragmentContainerParam);

        }

        /**
         * Calls the module's local-router method each time, passing the shared
         * LocalNavigatorHolder and this container. Every presenter under this container navigates
         * with what that call returns, not with the global router.
         */
        private Router getLocalNavigationRouter() {
          return VpnContainerViewModule_ProvideLocalRouterFactory.provideLocalRouter(provideLocalNavigatorHolderProvider.get(), vpnFragmentContainer);
        }

        /**
         * getLogoutUseCase is not declared here, so it resolves to MainActivitySubcomponentImpl's.
         * The presenter also gets its own new user-profile repository.
         */
        private VpnContainerPresenter getVpnContainerPresenter() {
          return new VpnContainerPresenter(getLocalNavigationRouter(),getUserProfileRepositoryImpl(),getLogoutUseCase());
        }

        /**
         * Worked count: the 8 main-container-level entries plus this container's 6 child screens
         * give 14. The six are ask passcode, passcode activation, sign up, my passcode, VPN and
         * choose VPN country.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
            ) {
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(VpnStopService.class, (Provider) DaggerAppComponent.this.vpnStopServiceSubcomponentFactoryProvider).put(MainContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainContainerFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) MainActivitySubcomponentImpl.this.aboutFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) MainActivitySubcomponentImpl.this.supportFragmentSubcomponentFactoryProvider).put(VpnFragmentContainer.class, (Provider) MainContainerFragmentSubcomponentImpl.this.vpnFragmentContainerSubcomponentFactoryProvider).put(SpeedtestFragmentContainer.class, (Provider) MainContainerFragmentSubcomponentImpl.this.speedtestFragmentContainerSubcomponentFactoryProvider).put(InfoFragment.class, (Provider) MainContainerFragmentSubcomponentImpl.this.infoFragmentSubcomponentFactoryProvider).put(AskPasscodeFragment.class, (Provider) askPasscodeFragmentSubcomponentFactoryProvider).put(PasscodeActivationFragment.class, (Provider) passcodeActivationFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(MyPasscodeFragment.class, (Provider) myPasscodeFragmentSubcomponentFactoryProvider).put(VpnFragment.class, (Provider) vpnFragmentSubcomponentFactoryProvider).put(ChooseVpnCountryFragment.class, (Provider) chooseVpnCountryFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * A new 14-entry dispatcher is built on each call. The container gets it, and so does each
         * of its six child fragments, since none of them declares this method.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Builds the navigator bound to this container. It is set on the container through
         * injectSetNavigator during injection.
         */
        private Navigator getLocalNavigationNavigator() {
          return VpnContainerViewModule_ProvideVpnContainerNavigatorFactory.provideVpnContainerNavigator(vpnFragmentContainer);
        }

        /**
         * The chart delegate must be assigned before the move-chart delegate, because
         * MoveChartDelegate_Factory captures vpnChartDelegateProvider. The six child factory
         * providers after them depend on nothing and may come in any order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final VpnFragmentContainer vpnFragmentContainerParam) {
          this.vpnChartDelegateProvider = DoubleCheck.provider(VpnChartDelegate_Factory.create(provideContextProvider));
          this.moveChartDelegateProvider = DoubleCheck.provider(MoveChartDelegate_Factory.create(vpnChartDelegateProvider));
          this.askPasscodeFragmentSubcomponentFactoryProvider = new Provider<VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent.Factory>() {
            @Override
            public VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent.Factory get(
                ) {
              return new AskPasscodeFragmentSubcomponentFactory();
            }
          };
          this.passcodeActivationFragmentSubcomponentFactoryProvider = new Provider<VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent.Factory>() {
            @Override
            public VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent.Factory get(
                ) {
              return new PasscodeActivationFragmentSubcomponentFactory();
            }
          };
          this.signUpFragmentSubcomponentFactoryProvider = new Provider<VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent.Factory>() {
            @Override
            public VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent.Factory get(
                ) {
              return new SignUpFragmentSubcomponentFactory();
            }
          };
          this.myPasscodeFragmentSubcomponentFactoryProvider = new Provider<VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent.Factory>() {
            @Override
            public VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent.Factory get(
                ) {
              return new MyPasscodeFragmentSubcomponentFactory();
            }
          };
          this.vpnFragmentSubcomponentFactoryProvider = new Provider<VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent.Factory>() {
            @Override
            public VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent.Factory get(
                ) {
              return new VpnFragmentSubcomponentFactory();
            }
          };
          this.chooseVpnCountryFragmentSubcomponentFactoryProvider = new Provider<VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent.Factory>() {
            @Override
            public VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent.Factory get(
                ) {
              return new ChooseVpnCountryFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(VpnFragmentContainer fragment) {
          injectVpnFragmentContainer(fragment);
        }

        /**
         * Base-fragment fields come first, then the shared LocalNavigatorHolder, then this
         * container's own navigator. As a result the container holds both the holder and the
         * navigator made for it.
         */
        private VpnFragmentContainer injectVpnFragmentContainer(VpnFragmentContainer instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, getVpnContainerPresenter());
          BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
          BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
          BaseFragmentContainer_MembersInjector.injectLocalNavigatorHolder(instance, provideLocalNavigatorHolderProvider.get());
          VpnFragmentContainer_MembersInjector.injectSetNavigator(instance, getLocalNavigationNavigator());
          return instance;
        }

        /**
         * Creates an ask-passcode subcomponent per fragment injection and rejects a null fragment.
         */
        private final class AskPasscodeFragmentSubcomponentFactory implements VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent.Factory {
          @Override
          public VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent create(
              AskPasscodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AskPasscodeFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Keeps nothing from the fragment; it builds the presenter from the container's local
         * router.
         */
        private final class AskPasscodeFragmentSubcomponentImpl implements VpnContainerViewModule_ProvideAskPasscodeFragmentFactory.AskPasscodeFragmentSubcomponent {
          private AskPasscodeFragmentSubcomponentImpl(AskPasscodeFragment askPasscodeFragment) {
          }

          /**
           * Reaches the enclosing container's local router and the shared error handler. No use
           * case is involved.
           */
          private AskPasscodePresenter getAskPasscodePresenter() {
            return new AskPasscodePresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get());
          }

          @Override
          public void inject(AskPasscodeFragment fragment) {
            injectAskPasscodeFragment(fragment);
          }

          /**
           * The injector resolves to the VPN container's method, so this fragment gets the
           * 14-entry dispatcher.
           */
          private AskPasscodeFragment injectAskPasscodeFragment(AskPasscodeFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getAskPasscodePresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            return instance;
          }
        }

        /**
         * Creates a passcode-activation subcomponent per fragment injection and rejects a null
         * fragment.
         */
        private final class PasscodeActivationFragmentSubcomponentFactory implements VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent.Factory {
          @Override
          public VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent create(
              PasscodeActivationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PasscodeActivationFragmentSubcomponentImpl(instance);
          }
        }

        private final class PasscodeActivationFragmentSubcomponentImpl implements VpnContainerViewModule_ProvidePasscodeActivationFragmentFactory.PasscodeActivationFragmentSubcomponent {
          private PasscodeActivationFragmentSubcomponentImpl(
              PasscodeActivationFragment passcodeActivationFragment) {
          }

          /**
           * Builds a passcode-check use case from schedulers, a new API-backed
           * CheckPasscodeRepositoryImpl and a new user-profile repository.
           */
          private CheckPasscodeUseCase getCheckPasscodeUseCase() {
            return CheckPasscodeUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getCheckPasscodeRepositoryImpl(), getUserProfileRepositoryImpl());
          }

          /**
           * Worked count: this presenter's graph holds three separate UserProfileRepositoryImpl
           * objects. One is in the check use case, one in the logout use case resolved from the
           * activity level, and one is passed directly. All three share the DAO, preferences and
           * VpnManager.
           */
          private PasscodeActivationPresenter getPasscodeActivationPresenter() {
            return new PasscodeActivationPresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get(),getCheckPasscodeUseCase(),getLogoutUseCase(),getUserProfileRepositoryImpl());
          }

          @Override
          public void inject(PasscodeActivationFragment fragment) {
            injectPasscodeActivationFragment(fragment);
          }

          /**
           * Uses the standard base-fragment fields with the 14-entry container dispatcher; no
           * extra members are set.
           */
          private PasscodeActivationFragment injectPasscodeActivationFragment(
              PasscodeActivationFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getPasscodeActivationPresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            return instance;
          }
        }

        /**
         * Creates a sign-up subcomponent per fragment injection and rejects a null fragment.
         */
        private final class SignUpFragmentSubcomponentFactory implements VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent.Factory {
          @Override
          public VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent create(
              SignUpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SignUpFragmentSubcomponentImpl(instance);
          }
        }

        private final class SignUpFragmentSubcomponentImpl implements VpnContainerViewModule_ProvideSignUpFragmentFactory.SignUpFragmentSubcomponent {
          private SignUpFragmentSubcomponentImpl(SignUpFragment signUpFragment) {
          }

          /**
           * Builds an email use case from schedulers, a new SendEmailRepositoryImpl over the
           * shared API and a new user-profile repository.
           */
          private SendEmailUseCase getSendEmailUseCase() {
            return SendEmailUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSendEmailRepositoryImpl(), getUserProfileRepositoryImpl());
          }

          /**
           * The sign-up presenter gets the container's local router, the shared error handler and
           * a fresh email use case.
           */
          private SignUpPresenter getSignUpPresenter() {
            return new SignUpPresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get(),getSendEmailUseCase());
          }

          @Override
          public void inject(SignUpFragment fragment) {
            injectSignUpFragment(fragment);
          }

          /**
           * Standard base-fragment injection using the VPN container's dispatcher.
           */
          private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getSignUpPresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            return instance;
          }
        }

        /**
         * Creates a my-passcode subcomponent per fragment injection and rejects a null fragment.
         */
        private final class MyPasscodeFragmentSubcomponentFactory implements VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent.Factory {
          @Override
          public VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent create(
              MyPasscodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new MyPasscodeFragmentSubcomponentImpl(instance);
          }
        }

        private final class MyPasscodeFragmentSubcomponentImpl implements VpnContainerViewModule_ProvideMyPasscodeFragmentFactory.MyPasscodeFragmentSubcomponent {
          private MyPasscodeFragmentSubcomponentImpl(MyPasscodeFragment myPasscodeFragment) {
          }

          /**
           * Like the ask-passcode presenter, this one needs only the local router and the shared
           * error handler.
           */
          private MyPasscodePresenter getMyPasscodePresenter() {
            return new MyPasscodePresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get());
          }

          @Override
          public void inject(MyPasscodeFragment fragment) {
            injectMyPasscodeFragment(fragment);
          }

          /**
           * Standard base-fragment injection; the injector again comes from the VPN container
           * level.
           */
          private MyPasscodeFragment injectMyPasscodeFragment(MyPasscodeFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getMyPasscodePresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            return instance;
          }
        }

        /**
         * Creates a VPN-screen subcomponent per fragment injection and rejects a null fragment.
         */
        private final class VpnFragmentSubcomponentFactory implements VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent.Factory {
          @Override
          public VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent create(
              VpnFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VpnFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Keeps nothing from the fragment. It relies on the enclosing container for the router,
         * chart delegates and dispatcher.
         */
        private final class VpnFragmentSubcomponentImpl implements VpnContainerViewModule_ProvideVpnFragmentFactory.VpnFragmentSubcomponent {
          private VpnFragmentSubcomponentImpl(VpnFragment vpnFragment) {
          }

          /**
           * Each call builds its own OpenVPN repository and user-profile repository, alongside the
           * IO and main-thread schedulers.
           */
          private SaveOpenVPNConfigUseCase getSaveOpenVPNConfigUseCase() {
            return SaveOpenVPNConfigUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getOpenVPNRepositoryImpl(), getUserProfileRepositoryImpl());
          }

          /**
           * Gets a separate OpenVPN repository, distinct from the one inside the save-config use
           * case.
           */
          private GetVpnConfigUseCase getGetVpnConfigUseCase() {
            return GetVpnConfigUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getOpenVPNRepositoryImpl());
          }

          /**
           * Also builds its own OpenVPN repository. All of them still read and write through the
           * shared DAO and API.
           */
          private GetVpnHostUseCase getGetVpnHostUseCase() {
            return GetVpnHostUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getOpenVPNRepositoryImpl());
          }

          /**
           * Builds a new MyIpInfoRepositoryImpl with its own mappers for this use case.
           */
          private SaveIpInfoUseCase getSaveIpInfoUseCase() {
            return SaveIpInfoUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getMyIpInfoRepositoryImpl());
          }

          /**
           * Worked count: one VpnPresenter build creates 3 OpenVPNRepositoryImpl (save config, get
           * config, get host), 2 UserProfileRepositoryImpl (one in save config, one direct) and 1
           * MyIpInfoRepositoryImpl. It also gets a new ResourceRepository.
           */
          private VpnPresenter getVpnPresenter() {
            return new VpnPresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get(),getSaveOpenVPNConfigUseCase(),getGetVpnConfigUseCase(),getGetVpnHostUseCase(),getSaveIpInfoUseCase(),getUserProfileRepositoryImpl(),getResourceRepository());
          }

          @Override
          public void inject(VpnFragment fragment) {
            injectVpnFragment(fragment);
          }

          /**
           * After the base fields, the fragment gets the single VpnManager and this container's
           * chart delegates. Two VPN fragments under one container therefore share delegates,
           * while a fragment under another container gets new ones.
           */
          private VpnFragment injectVpnFragment(VpnFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getVpnPresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            VpnFragment_MembersInjector.injectVpnManager(instance, provideVpnManagerProvider.get());
            VpnFragment_MembersInjector.injectVpnChartDelegate(instance, vpnChartDelegateProvider.get());
            VpnFragment_MembersInjector.injectMoveChartDelegate(instance, moveChartDelegateProvider.get());
            return instance;
          }
        }

        /**
         * Creates a VPN-country chooser subcomponent per fragment injection and rejects a null
         * fragment.
         */
        private final class ChooseVpnCountryFragmentSubcomponentFactory implements VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent.Factory {
          @Override
          public VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent create(
              ChooseVpnCountryFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChooseVpnCountryFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Keeps nothing from the fragment. Its presenter is built from the container's router plus
         * new use cases.
         */
        private final class ChooseVpnCountryFragmentSubcomponentImpl implements VpnContainerViewModule_ProvideChooseVpnCountryFragmentFactory.ChooseVpnCountryFragmentSubcomponent {
          private ChooseVpnCountryFragmentSubcomponentImpl(
              ChooseVpnCountryFragment chooseVpnCountryFragment) {
          }

          /**
           * Builds a use case listing VPN hosts over its own new OpenVPN repository.
           */
          private GetAllVpnHostsUseCase getGetAllVpnHostsUseCase() {
            return GetAllVpnHostsUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getOpenVPNRepositoryImpl());
          }

          /**
           * Repeats the VPN screen's save-config construction. The two methods live in separate
           * classes, so this subcomponent has its own copy.
           */
          private SaveOpenVPNConfigUseCase getSaveOpenVPNConfigUseCase() {
            return SaveOpenVPNConfigUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getOpenVPNRepositoryImpl(), getUserProfileRepositoryImpl());
          }

          /**
           * Builds the country-order use case over yet another OpenVPN repository.
           */
          private ChangeOvepnCountryOrderUseCase getChangeOvepnCountryOrderUseCase() {
            return ChangeOvepnCountryOrderUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getOpenVPNRepositoryImpl());
          }

          /**
           * Worked count: one build creates 3 OpenVPNRepositoryImpl and 2
           * UserProfileRepositoryImpl, the second of those passed directly. It also gets a new
           * country mapper and a new CollectionsWrapperImpl.
           */
          private ChooseVpnCountryPresenter getChooseVpnCountryPresenter() {
            return new ChooseVpnCountryPresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get(),getGetAllVpnHostsUseCase(),getSaveOpenVPNConfigUseCase(),getChangeOvepnCountryOrderUseCase(),getUserProfileRepositoryImpl(),new ChooseOvpnCountryMapper(),new CollectionsWrapperImpl());
          }

          @Override
          public void inject(ChooseVpnCountryFragment fragment) {
            injectChooseVpnCountryFragment(fragment);
          }

          /**
           * Besides the base fields, it receives an adapter from the view module's static method,
           * called anew on each injection.
           */
          private ChooseVpnCountryFragment injectChooseVpnCountryFragment(
              ChooseVpnCountryFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getChooseVpnCountryPresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            ChooseVpnCountryFragment_MembersInjector.injectAdapter(instance, ChooseVpnCountryViewModule_ProvideChooseVpnCountryAdapterFactory.provideChooseVpnCountryAdapter());
            return instance;
          }
        }
      }

      /**
       * Creates a speed-test container subcomponent per container injection and rejects a null
       * container.
       */
      private final class SpeedtestFragmentContainerSubcomponentFactory implements MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent.Factory {
        @Override
        public MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent create(
            SpeedtestFragmentContainer instance) {
          Preconditions.checkNotNull(instance);
          return new SpeedtestFragmentContainerSubcomponentImpl(instance);
        }
      }

      /**
       * One instance exists per injected speed-test container. It keeps the container for its
       * local router and navigator, and owns factories for the speed-test and server-chooser
       * screens.
       */
      private final class SpeedtestFragmentContainerSubcomponentImpl implements MainContainerViewModule_ProvideSpeedtestContainerFragmentFactory.SpeedtestFragmentContainerSubcomponent {
        private final SpeedtestFragmentContainer speedtestFragmentContainer;

        private Provider<SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent.Factory> speedtestFragmentSubcomponentFactoryProvider;

        private Provider<SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent.Factory> chooseServerFragmentSubcomponentFactoryProvider;

        /**
         * The container is stored before initialize, so the router and navigator methods can read
         * it during injection.
         */
        private SpeedtestFragmentContainerSubcomponentImpl(
            SpeedtestFragmentContainer speedtestFragmentContainerParam) {
          this.speedtestFragmentContainer = speedtestFragmentContainerParam;
          initialize(speedtestFragmentContainerParam);

        }

        /**
         * Same pattern as the VPN container, with the speed-test module's method. Child presenters
         * here navigate inside this container.
         */
        private Router getLocalNavigationRouter() {
          return SpeedtestContainerViewModule_ProvideLocalRouterFactory.provideLocalRouter(provideLocalNavigatorHolderProvider.get(), speedtestFragmentContainer);
        }

        /**
         * The container presenter takes only the local router.
         */
        private SpeedtestContainerPresenter getSpeedtestContainerPresenter() {
          return new SpeedtestContainerPresenter(getLocalNavigationRouter());
        }

        /**
         * Worked count: the 8 main-container-level entries plus SpeedtestFragment and
         * ChooseServerFragment give 10. There are no VPN-container screens in this map.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
            ) {
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(VpnStopService.class, (Provider) DaggerAppComponent.this.vpnStopServiceSubcomponentFactoryProvider).put(MainContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainContainerFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) MainActivitySubcomponentImpl.this.aboutFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) MainActivitySubcomponentImpl.this.supportFragmentSubcomponentFactoryProvider).put(VpnFragmentContainer.class, (Provider) MainContainerFragmentSubcomponentImpl.this.vpnFragmentContainerSubcomponentFactoryProvider).put(SpeedtestFragmentContainer.class, (Provider) MainContainerFragmentSubcomponentImpl.this.speedtestFragmentContainerSubcomponentFactoryProvider).put(InfoFragment.class, (Provider) MainContainerFragmentSubcomponentImpl.this.infoFragmentSubcomponentFactoryProvider).put(SpeedtestFragment.class, (Provider) speedtestFragmentSubcomponentFactoryProvider).put(ChooseServerFragment.class, (Provider) chooseServerFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * A new 10-entry dispatcher is built on each call. The container and both of its child
         * screens receive it.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Builds the navigator bound to this speed-test container. It is set during container
         * injection.
         */
        private Navigator getLocalNavigationNavigator() {
          return SpeedtestContainerViewModule_ProvideSpeedtestContainerNavigatorFactory.provideSpeedtestContainerNavigator(speedtestFragmentContainer);
        }

        /**
         * The two child factory providers have no dependencies, so their order is free. The
         * container parameter is not read here.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
            final SpeedtestFragmentContainer speedtestFragmentContainerParam) {
          this.speedtestFragmentSubcomponentFactoryProvider = new Provider<SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent.Factory>() {
            @Override
            public SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent.Factory get(
                ) {
              return new SpeedtestFragmentSubcomponentFactory();
            }
          };
          this.chooseServerFragmentSubcomponentFactoryProvider = new Provider<SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent.Factory>() {
            @Override
            public SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent.Factory get(
                ) {
              return new ChooseServerFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(SpeedtestFragmentContainer fragment) {
          injectSpeedtestFragmentContainer(fragment);
        }

        /**
         * Same sequence as the VPN container: base fields, the shared LocalNavigatorHolder, then
         * this container's navigator.
         */
        private SpeedtestFragmentContainer injectSpeedtestFragmentContainer(
            SpeedtestFragmentContainer instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, getSpeedtestContainerPresenter());
          BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
          BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
          BaseFragmentContainer_MembersInjector.injectLocalNavigatorHolder(instance, provideLocalNavigatorHolderProvider.get());
          SpeedtestFragmentContainer_MembersInjector.injectSetNavigator(instance, getLocalNavigationNavigator());
          return instance;
        }

        /**
         * Creates a speed-test screen subcomponent per fragment injection and rejects a null
         * fragment.
         */
        private final class SpeedtestFragmentSubcomponentFactory implements SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent.Factory {
          @Override
          public SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent create(
              SpeedtestFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SpeedtestFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Keeps nothing from the fragment; it assembles the heaviest presenter in the speed-test
         * branch.
         */
        private final class SpeedtestFragmentSubcomponentImpl implements SpeedtestContainerViewModule_ProvideSpeedtestFragmentFactory.SpeedtestFragmentSubcomponent {
          private SpeedtestFragmentSubcomponentImpl(SpeedtestFragment speedtestFragment) {
          }

          /**
           * Combines four new repositories, for latency, hosts, download and upload, with a new
           * InterpolatorDelegate. It is built with a direct constructor call rather than a
           * factory, with the same scheduler arguments.
           */
          private SpeedtestUseCase getSpeedtestUseCase() {
            return new SpeedtestUseCase(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestRepositoryImpl(), getSpeedtestHostsRepositoryImpl(), getSpeedtestDownloadRepositoryImpl(), getSpeedtestUploadRepositoryImpl(),new InterpolatorDelegate());
          }

          /**
           * Builds a use case reading one speed-test host from its own hosts repository.
           */
          private GetSpeedtestHostUseCase getGetSpeedtestHostUseCase() {
            return GetSpeedtestHostUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestHostsRepositoryImpl());
          }

          /**
           * Builds a live IP-info use case over its own MyIpInfoRepositoryImpl.
           */
          private GetIpInfoLiveUseCase getGetIpInfoLiveUseCase() {
            return new GetIpInfoLiveUseCase(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getMyIpInfoRepositoryImpl());
          }

          /**
           * Builds a save-IP-info use case over a second, separate MyIpInfoRepositoryImpl.
           */
          private SaveIpInfoUseCase getSaveIpInfoUseCase() {
            return SaveIpInfoUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getMyIpInfoRepositoryImpl());
          }

          /**
           * Pairs a new latency repository with a new hosts repository and a new
           * SpeedtestEntityMapper.
           */
          private GetSpeedtestHostWithMinLatencyUseCase getGetSpeedtestHostWithMinLatencyUseCase(
              ) {
            return new GetSpeedtestHostWithMinLatencyUseCase(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestRepositoryImpl(), getSpeedtestHostsRepositoryImpl(),new SpeedtestEntityMapper());
          }

          private GetSpeedtestHostLatencyUseCase getGetSpeedtestHostLatencyUseCase() {
            // Same inputs as the minimum-latency use case, but each is a new object.
            return new GetSpeedtestHostLatencyUseCase(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestRepositoryImpl(), getSpeedtestHostsRepositoryImpl(),new SpeedtestEntityMapper());
          }

          /**
           * Worked count: one build creates 4 SpeedtestHostsRepositoryImpl (speed test, get host,
           * min latency, host latency), 3 SpeedtestRepositoryImpl and 2 MyIpInfoRepositoryImpl. It
           * also gets a new SpeedtestViewMapper.
           */
          private SpeedtestPresenter getSpeedtestPresenter() {
            return new SpeedtestPresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get(),getSpeedtestUseCase(),getGetSpeedtestHostUseCase(),getGetIpInfoLiveUseCase(),getSaveIpInfoUseCase(),new SpeedtestViewMapper(),getGetSpeedtestHostWithMinLatencyUseCase(),getGetSpeedtestHostLatencyUseCase());
          }

          @Override
          public void inject(SpeedtestFragment fragment) {
            injectSpeedtestFragment(fragment);
          }

          /**
           * Standard base-fragment injection using the speed-test container's dispatcher.
           */
          private SpeedtestFragment injectSpeedtestFragment(SpeedtestFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getSpeedtestPresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            return instance;
          }
        }

        /**
         * Creates a server-chooser subcomponent per fragment injection and rejects a null
         * fragment.
         */
        private final class ChooseServerFragmentSubcomponentFactory implements SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent.Factory {
          @Override
          public SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent create(
              ChooseServerFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChooseServerFragmentSubcomponentImpl(instance);
          }
        }

        /**
         * Keeps nothing from the fragment; it builds the presenter from three host use cases and
         * the local router.
         */
        private final class ChooseServerFragmentSubcomponentImpl implements SpeedtestContainerViewModule_ProvideChooseCountryFragmentFactory.ChooseServerFragmentSubcomponent {
          private ChooseServerFragmentSubcomponentImpl(ChooseServerFragment chooseServerFragment) {
          }

          /**
           * Builds a use case over its own hosts repository.
           */
          private GetAllSpeedtestHostsUseCase getGetAllSpeedtestHostsUseCase() {
            return GetAllSpeedtestHostsUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestHostsRepositoryImpl());
          }

          /**
           * Builds a second use case over another hosts repository; both reach the same DAO and
           * API.
           */
          private LoadAndSaveSpeedtestHostsUseCase getLoadAndSaveSpeedtestHostsUseCase() {
            return LoadAndSaveSpeedtestHostsUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestHostsRepositoryImpl());
          }

          /**
           * Builds the server-order use case, a third hosts repository in this presenter's graph.
           */
          private ChangeSpeedtestServerOrderUseCase getChangeSpeedtestServerOrderUseCase() {
            return ChangeSpeedtestServerOrderUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getSpeedtestHostsRepositoryImpl());
          }

          private ChooseServerPresenter getChooseServerPresenter() {
            // The server-chooser presenter gets the local router, the shared error handler, the
            // three host use cases and a new ChooseSpeedtestCountryMapper.
            return new ChooseServerPresenter(getLocalNavigationRouter(),provideGlobalErrorHandlerProvider.get(),getGetAllSpeedtestHostsUseCase(),getLoadAndSaveSpeedtestHostsUseCase(),getChangeSpeedtestServerOrderUseCase(),new ChooseSpeedtestCountryMapper());
          }

          @Override
          public void inject(ChooseServerFragment fragment) {
            injectChooseServerFragment(fragment);
          }

          /**
           * Besides the base fields, it receives a new adapter from the choose-country view
           * module's static method.
           */
          private ChooseServerFragment injectChooseServerFragment(ChooseServerFragment instance) {
            BaseFragment_MembersInjector.injectPresenter(instance, getChooseServerPresenter());
            BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
            ChooseServerFragment_MembersInjector.injectAdapter(instance, ChooseCountryViewModule_ProvideChooseCountryAdapterFactory.provideChooseCountryAdapter());
            return instance;
          }
        }
      }

      /**
       * Creates an info-screen subcomponent per fragment injection and rejects a null fragment.
       */
      private final class InfoFragmentSubcomponentFactory implements MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent.Factory {
        @Override
        public MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent create(
            InfoFragment instance) {
          Preconditions.checkNotNull(instance);
          return new InfoFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Sits under the main container, not under a fragment container, so no local router is
       * available. Its presenter uses the global one.
       */
      private final class InfoFragmentSubcomponentImpl implements MainContainerViewModule_ProvideInfoFragmentFactory.InfoFragmentSubcomponent {
        private InfoFragmentSubcomponentImpl(InfoFragment infoFragment) {
        }

        /**
         * Builds a save-IP-info use case over its own MyIpInfoRepositoryImpl.
         */
        private SaveIpInfoUseCase getSaveIpInfoUseCase() {
          return SaveIpInfoUseCase_Factory.newInstance(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getMyIpInfoRepositoryImpl());
        }

        /**
         * Builds the live IP-info use case over a separate MyIpInfoRepositoryImpl.
         */
        private GetIpInfoLiveUseCase getGetIpInfoLiveUseCase() {
          return new GetIpInfoLiveUseCase(RxModule_ProvideSchedulerIOFactory.provideSchedulerIO(rxModule), RxModule_ProvideSchedulerMainThreadFactory.provideSchedulerMainThread(rxModule), getMyIpInfoRepositoryImpl());
        }

        private InfoPresenter getInfoPresenter() {
          // The info presenter gets the global router, unlike the screens inside containers. It
          // also gets the shared error handler, both IP-info use cases and a new InfoViewMapper.
          return new InfoPresenter(provideRouterProvider.get(),provideGlobalErrorHandlerProvider.get(),getSaveIpInfoUseCase(),getGetIpInfoLiveUseCase(),new InfoViewMapper());
        }

        @Override
        public void inject(InfoFragment fragment) {
          injectInfoFragment(fragment);
        }

        /**
         * The injector resolves to MainContainerFragmentSubcomponentImpl's method, so this
         * fragment gets the 8-entry dispatcher. It also receives a new adapter.
         */
        private InfoFragment injectInfoFragment(InfoFragment instance) {
          BaseFragment_MembersInjector.injectPresenter(instance, getInfoPresenter());
          BaseFragment_MembersInjector.injectInjector(instance, getDispatchingAndroidInjectorOfObject());
          BaseFragment_MembersInjector.injectDialogDelegate(instance, new DialogDelegate());
          InfoFragment_MembersInjector.injectAdapter(instance, InfoViewModule_ProvideInfoVpnAdapterFactory.provideInfoVpnAdapter());
          return instance;
        }
      }
    }
  }

  // Creates a stop-service subcomponent per service injection and rejects a null service.
  private final class VpnStopServiceSubcomponentFactory implements AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent.Factory {
    @Override
    public AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent create(
        VpnStopService instance) {
      Preconditions.checkNotNull(instance);
      return new VpnStopServiceSubcomponentImpl(instance);
    }
  }

  // Keeps nothing from the service. Its only job is to set the VPN manager.
  private final class VpnStopServiceSubcomponentImpl implements AppBuilderModule_ProvideVpnStopServiceFactory.VpnStopServiceSubcomponent {
    private VpnStopServiceSubcomponentImpl(VpnStopService vpnStopService) {
    }

    @Override
    public void inject(VpnStopService service) {
      injectVpnStopService(service);
    }

    /**
     * The service gets the single VpnManager, the same object held by VPN fragments and
     * user-profile repositories.
     */
    private VpnStopService injectVpnStopService(VpnStopService instance) {
      VpnStopService_MembersInjector.injectVpnManager(instance, provideVpnManagerProvider.get());
      return instance;
    }
  }

  // Collects the App, then builds the component with new instances of the four modules.
  private static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance is called. build checks it before anything is created.
     */
    private App seedInstance;

    @Override
    public void seedInstance(App instance) {
      // A null App throws at once from checkNotNull, so the field is never set to null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws if seedInstance was never called, so a component without its App cannot be built.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      // Each build makes new modules. Two components built this way share no singletons, not even
      // the database or the HTTP client.
      return new DaggerAppComponent(new RxModule(), new DbModule(), new NetworkModule(), new NavigationModule(), seedInstance);
    }
  }
}
