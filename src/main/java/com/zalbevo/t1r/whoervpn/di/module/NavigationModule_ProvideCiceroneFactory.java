/*
 * Dagger Factory for the Cicerone binding. get() calls the module's provideCicerone through the
 * static helper, which turns a null result into a NullPointerException carrying the message shown.
 * The factory caches nothing, so each get() returns a newly created Cicerone.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
    private final NavigationModule module;

    public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public Cicerone<Router> get() {
        return provideCicerone(module);
    }

    public static NavigationModule_ProvideCiceroneFactory create(NavigationModule module) {
        return new NavigationModule_ProvideCiceroneFactory(module);
    }

    public static Cicerone<Router> provideCicerone(NavigationModule instance) {
        return Preconditions.checkNotNull(instance.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
