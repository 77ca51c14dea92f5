/*
 * Dagger factory that creates a UserProfileRepositoryImpl from providers of WhoerDao, SharedPref
 * and VpnManager. The constructor only stores the providers. Each get() pulls one value from each
 * provider and hands them to newInstance, which calls the repository's @Inject constructor in the
 * order DAO, SharedPref, VpnManager.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.datasource.impl.SharedPref;
import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.manager.VpnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepositoryImpl_Factory implements Factory<UserProfileRepositoryImpl> {
  private final Provider<WhoerDao> daoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<VpnManager> vpnManagerProvider;

  public UserProfileRepositoryImpl_Factory(Provider<WhoerDao> daoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<VpnManager> vpnManagerProvider) {
    this.daoProvider = daoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.vpnManagerProvider = vpnManagerProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new repository; keeping a single shared
   * instance is left to whoever calls get().
   */
  @Override
  public UserProfileRepositoryImpl get() {
    return newInstance(daoProvider.get(), sharedPrefProvider.get(), vpnManagerProvider.get());
  }

  public static UserProfileRepositoryImpl_Factory create(Provider<WhoerDao> daoProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<VpnManager> vpnManagerProvider) {
    return new UserProfileRepositoryImpl_Factory(daoProvider, sharedPrefProvider, vpnManagerProvider);
  }

  public static UserProfileRepositoryImpl newInstance(WhoerDao dao, SharedPref sharedPref,
      VpnManager vpnManager) {
    return new UserProfileRepositoryImpl(dao, sharedPref, vpnManager);
  }
}
