/*
 * Dagger factory for WhoerDao. Each get() obtains an AppDatabase from its provider and asks the
 * stored DbModule instance for the DAO through provideWhoerDao.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.data.db.AppDatabase;
import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideWhoerDaoFactory implements Factory<WhoerDao> {
  private final DbModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideWhoerDaoFactory(DbModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WhoerDao get() {
    // The DAO comes from whatever AppDatabase the provider returns, so whether calls share one
    // database depends on that provider's scoping.
    return provideWhoerDao(module, databaseProvider.get());
  }

  public static DbModule_ProvideWhoerDaoFactory create(DbModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideWhoerDaoFactory(module, databaseProvider);
  }

  /**
   * Applies the same non-null check as the other provider factories.
   */
  public static WhoerDao provideWhoerDao(DbModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideWhoerDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
