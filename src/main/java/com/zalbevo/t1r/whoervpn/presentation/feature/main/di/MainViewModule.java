/*
 * Dagger module for the main activity. It supplies the Cicerone Navigator that drives the
 * activity's fragment container. It also declares injectors for the About, Support and
 * main-container fragments, each in its own per-fragment-scoped subcomponent built from that
 * fragment's module.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.di;

import com.zalbevo.t1r.whoervpn.di.scope.PerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.di.AboutViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.about.view.impl.AboutFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.navigation.MainNavigator;
import com.zalbevo.t1r.whoervpn.presentation.feature.main.view.impl.MainActivity;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.di.MainContainerViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl.MainContainerFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.di.SupportViewModule;
import com.zalbevo.t1r.whoervpn.presentation.feature.support.view.impl.SupportFragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import ru.terrakok.cicerone.Navigator;

@Module
public interface MainViewModule {
    /**
     * The binding has no scope, so each injection point gets a new MainNavigator built around the
     * current MainActivity.
     */
    @Provides
    static Navigator provideMainNavigator(MainActivity activity) {
        return MainNavigator.newInstance(activity);
    }

    @PerFragment
    @ContributesAndroidInjector(modules = AboutViewModule.class)
    AboutFragment provideAboutFragmentFactory();

    @PerFragment
    @ContributesAndroidInjector(modules = MainContainerViewModule.class)
    MainContainerFragment provideMainContainerFragmentFactory();

    @PerFragment
    @ContributesAndroidInjector(modules = SupportViewModule.class)
    SupportFragment provideSupportFragmentFactory();
}
