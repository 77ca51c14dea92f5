/*
 * Declares an empty Dagger module for the passcode screen, adding no bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.mypasscode.di;

import dagger.Module;

@Module
public abstract class MyPasscodeViewModule {

}
