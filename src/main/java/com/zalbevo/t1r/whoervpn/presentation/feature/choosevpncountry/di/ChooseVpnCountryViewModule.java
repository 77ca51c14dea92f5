/*
 * Tells the dependency graph how to supply the country list adapter on the choose-country screen
 * and which class answers requests for CollectionsWrapper.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.ChooseVpnCountryAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.wrapper.CollectionsWrapperImpl;
import com.zalbevo.t1r.whoervpn.presentation.wrapper.CollectionsWrapper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChooseVpnCountryViewModule {

    @Provides
    static ChooseVpnCountryAdapter provideChooseVpnCountryAdapter(){
        return ChooseVpnCountryAdapter.getNewInstance();
    }

    /**
     * The binding has no body and maps the interface to CollectionsWrapperImpl, so the presenter's
     * sorting runs in that class.
     */
    @Binds
    abstract CollectionsWrapper provideCollectionsWrapper(CollectionsWrapperImpl impl);

}
