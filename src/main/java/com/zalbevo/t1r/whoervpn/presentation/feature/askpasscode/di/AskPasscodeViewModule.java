/*
 * Empty Dagger module for the ask-passcode screen; it declares no bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.askpasscode.di;

import dagger.Module;

@Module
public abstract class AskPasscodeViewModule {
}
