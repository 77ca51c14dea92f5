/*
 * Dagger factory for AppDatabase. Because provideDb is an instance method, this factory holds a
 * DbModule instance. Each get() reads a Context from the provider and calls provideDb on that
 * module.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import android.content.Context;

import com.zalbevo.t1r.whoervpn.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideDbFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDb(module, contextProvider.get());
  }

  public static DbModule_ProvideDbFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideDbFactory(module, contextProvider);
  }

  /**
   * A null database is rejected with NullPointerException before it reaches any consumer.
   */
  public static AppDatabase provideDb(DbModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
