/*
 * Empty Dagger module for the sign-up screen; it declares no bindings.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.signup.di;

import dagger.Module;

@Module
public abstract class SignUpViewModule {
}
