/*
 * Dagger module with no bindings declared in it.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.di;

import dagger.Module;

@Module
public abstract class VpnViewModule {
}
