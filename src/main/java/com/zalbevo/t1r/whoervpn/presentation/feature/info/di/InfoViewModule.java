/*
 * Provides the info screen's list adapter to the injector.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.info.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.info.adapter.InfoVpnAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public interface InfoViewModule {

    @Provides
    static InfoVpnAdapter provideInfoVpnAdapter() {
        // No scope is declared, so each injection gets a new adapter with an empty list.
        return InfoVpnAdapter.getNewInstance();
    }
}
