/*
 * Declares an empty Dagger module for the passcode activation screen, adding no bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.di;

import dagger.Module;

@Module
public abstract class PasscodeActivationViewModule {


}
