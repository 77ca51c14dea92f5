/*
 * Dagger module for the support screen that declares no bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.support.di;

import dagger.Module;

@Module
public abstract class SupportViewModule {
}
