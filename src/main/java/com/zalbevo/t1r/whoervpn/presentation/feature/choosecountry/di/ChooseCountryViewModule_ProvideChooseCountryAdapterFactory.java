/*
 * Dagger factory for the adapter binding. Both get and the static provide method call the module
 * method and throw if it returns null. The factory holds no state, so create hands out one shared
 * instance.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosecountry.adapter.ChooseCountryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCountryViewModule_ProvideChooseCountryAdapterFactory implements Factory<ChooseCountryAdapter> {
  @Override
  public ChooseCountryAdapter get() {
    return provideChooseCountryAdapter();
  }

  public static ChooseCountryViewModule_ProvideChooseCountryAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCountryAdapter provideChooseCountryAdapter() {
    return Preconditions.checkNotNull(
        ChooseCountryViewModule.provideChooseCountryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class defers building the single instance until create first touches it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ChooseCountryViewModule_ProvideChooseCountryAdapterFactory INSTANCE = new ChooseCountryViewModule_ProvideChooseCountryAdapterFactory();
  }
}
