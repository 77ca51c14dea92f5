/*
 * Injection qualifier, kept at runtime, that marks the I/O scheduler binding apart from others.
 */
package com.zalbevo.t1r.whoervpn.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IoScheduler {
}
