/*
 * Injection qualifier, kept at runtime, that marks a local navigation binding apart from others of
 * its type.
 */
package com.zalbevo.t1r.whoervpn.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalNavigation {
}
