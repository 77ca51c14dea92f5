/*
 * Wires dependency injection for the speed test container screen. It gives each of the two child
 * fragments its own injector, and it gives the container a Navigator and a Router that both carry
 * the @LocalNavigation qualifier. The Router comes from the Cicerone instance that
 * LocalNavigatorHolder returns for the container's tag. The Navigator works on the container's
 * child fragment manager, so the two bindings together route screens inside the container.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.di;

import com.zalbevo.t1r.whoervpn.di.qualifier.LocalNavigation;
import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.di.ChooseCountryViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.view.impl.ChooseServerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.di.SpeedtestViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl.SpeedtestFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.navigation.SpeedtestContainerNavigator;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Router;

@Module
public abstract class SpeedtestContainerViewModule {

    /**
     * Each child fragment gets its own injector, which installs that fragment's view module.
     */
    @ContributesAndroidInjector(modules = SpeedtestViewModule.class)
    abstract SpeedtestFragment provideSpeedtestFragmentFactory();

    @ContributesAndroidInjector(modules = ChooseCountryViewModule.class)
    abstract ChooseServerFragment provideChooseCountryFragmentFactory();


    /**
     * this is a Container Module
     * so we need to provide a specific Navigator for our Container
     * that will navigate all children fragments inside our Container
     * */
    @LocalNavigation
    @Provides
    static Navigator provideSpeedtestContainerNavigator(SpeedtestFragmentContainer fragment){
        // The navigator takes its activity and child fragment manager from the injected container
        // fragment.
        return SpeedtestContainerNavigator.newInstance(fragment);
    }

    @LocalNavigation
    @Provides
    static Router provideLocalRouter(LocalNavigatorHolder holder, SpeedtestFragmentContainer fragment){
        // The lookup is keyed by getContainerTag(), so this router is the one paired with the
        // container's tag in LocalNavigatorHolder.
        return holder.getCicerone(fragment.getContainerTag()).getRouter();
    }
}
