/*
 * Declares, for dagger.android, a separate injector subcomponent for VpnStopService and for
 * MainActivity. The service's subcomponent installs ServiceModule and the activity's installs
 * MainViewModule, and both carry the @PerActivity scope.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.data.service.VpnStopService;
import com.zalbevo.t1r.whoervpn.di.scope.PerActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.di.MainViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface AppBuilderModule {

    @PerActivity
    @ContributesAndroidInjector(modules = ServiceModule.class)
    VpnStopService provideVpnStopServiceFactory();

    @PerActivity
    @ContributesAndroidInjector(modules = MainViewModule.class)
    MainActivity provideMainActivityFactory();
}
