/*
 * Dagger factory that builds SharedPref from a provided SharedPreferences. The provider is asked
 * on every get(), and each call yields a new SharedPref, so whether instances are shared is
 * decided by the enclosing component.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.impl;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPref_Factory implements Factory<SharedPref> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  public SharedPref_Factory(Provider<SharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public SharedPref get() {
    // The preferences are fetched at call time, not when the factory is built.
    return newInstance(sharedPrefProvider.get());
  }

  public static SharedPref_Factory create(Provider<SharedPreferences> sharedPrefProvider) {
    return new SharedPref_Factory(sharedPrefProvider);
  }

  /**
   * Static path for callers that already hold a SharedPreferences instance.
   */
  public static SharedPref newInstance(SharedPreferences sharedPref) {
    return new SharedPref(sharedPref);
  }
}
