/*
 * Empty Dagger module for the About screen; it declares no bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.about.di;

import dagger.Module;

@Module
public abstract class AboutViewModule {
}
