/*
 * Dagger module whose only binding returns a new, empty country adapter each time one is
 * requested.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.ChooseCountryAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChooseCountryViewModule {

    @Provides
    static ChooseCountryAdapter provideChooseCountryAdapter() {
        return ChooseCountryAdapter.getNewInstance();
    }

}
