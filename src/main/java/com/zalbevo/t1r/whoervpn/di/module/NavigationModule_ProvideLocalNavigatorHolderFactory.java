/*
 * Dagger Factory for LocalNavigatorHolder. get() delegates to the static
 * provideLocalNavigatorHolder, which calls the module method and throws NullPointerException with
 * the message shown if it returns null. The factory keeps no instance of its own, and the module
 * method constructs one per call, so every get() yields a new LocalNavigatorHolder.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.navigation.LocalNavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NavigationModule_ProvideLocalNavigatorHolderFactory implements Factory<LocalNavigatorHolder> {
    private final NavigationModule module;

    public NavigationModule_ProvideLocalNavigatorHolderFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public LocalNavigatorHolder get() {
        return provideLocalNavigatorHolder(module);
    }

    public static NavigationModule_ProvideLocalNavigatorHolderFactory create(
            NavigationModule module) {
        return new NavigationModule_ProvideLocalNavigatorHolderFactory(module);
    }

    public static LocalNavigatorHolder provideLocalNavigatorHolder(NavigationModule instance) {
        return Preconditions.checkNotNull(instance.provideLocalNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
