/*
 * Dagger module that supplies navigation objects at application scope. It provides one Cicerone,
 * and takes the Router and NavigatorHolder from it, so commands sent to that router reach whatever
 * navigator is set on that holder. It also provides a separate LocalNavigatorHolder.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.di.scope.PerApplication;
import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;

import dagger.Provides;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@dagger.Module
public final class NavigationModule {

    public NavigationModule() {
    }

    @PerApplication
    @Provides
    public Cicerone<Router> provideCicerone() {
        return Cicerone.create();
    }


    @PerApplication
    @Provides
    public Router provideRouter(Cicerone<Router> cicerone) {
        return cicerone.getRouter();
    }

    @PerApplication
    @Provides
    public NavigatorHolder provideNavigatorHolder(Cicerone<Router> cicerone) {
        return cicerone.getNavigatorHolder();
    }

    @PerApplication
    @Provides
    public LocalNavigatorHolder provideLocalNavigatorHolder() {
        return new LocalNavigatorHolder();
    }
}
