/*
 * Declares one Dagger-Android injector for each child screen of the main container: the VPN
 * container, the speed test container and the info fragment. Each injector is scoped per child
 * fragment and installs only that screen's module, so objects bound there are shared within one
 * injected fragment and not across screens.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerChildFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.di.InfoViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl.InfoFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di.SpeedtestContainerViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.di.VpnContainerViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface MainContainerViewModule {

    /**
     * These bodiless methods are never called to make fragments; MainContainerFragment builds the
     * pages with new, and these declarations only let them be injected.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = {
            VpnContainerViewModule.class
    })
    VpnFragmentContainer provideVpnContainerFragmentFactory();

    @PerChildFragment
    @ContributesAndroidInjector(modules = {
            SpeedtestContainerViewModule.class
    })
    SpeedtestFragmentContainer provideSpeedtestContainerFragmentFactory();

    @PerChildFragment
    @ContributesAndroidInjector(modules = {
            InfoViewModule.class
    })
    InfoFragment provideInfoFragmentFactory();
}
