/*
 * Supplies the country list adapter. Both get() and the static method call the module's provider
 * method and reject a null result, while create() always hands out one shared factory object.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.di;

import com.zalbevo.t1r.whoervpn.presentation.feature.choosevpncountry.adapter.ChooseVpnCountryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseVpnCountryViewModule_ProvideChooseVpnCountryAdapterFactory
    implements Factory<ChooseVpnCountryAdapter> {
  @Override
  public ChooseVpnCountryAdapter get() {
    return provideChooseVpnCountryAdapter();
  }

  public static ChooseVpnCountryViewModule_ProvideChooseVpnCountryAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseVpnCountryAdapter provideChooseVpnCountryAdapter() {
    // Throws NullPointerException with this message if getNewInstance returns null; nothing is
    // cached here, so each call yields whatever the module returns.
    return Preconditions.checkNotNull(
        ChooseVpnCountryViewModule.provideChooseVpnCountryAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder, which gives a lazy
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ChooseVpnCountryViewModule_ProvideChooseVpnCountryAdapterFactory INSTANCE =
        new ChooseVpnCountryViewModule_ProvideChooseVpnCountryAdapterFactory();
  }
}
