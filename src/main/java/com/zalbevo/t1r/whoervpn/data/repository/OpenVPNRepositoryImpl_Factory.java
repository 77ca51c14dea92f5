/*
 * Builds OpenVPNRepositoryImpl for Dagger from five Providers: the api, the DAO and three mappers.
 * get resolves every Provider anew and passes the values to the constructor in its parameter
 * order, so each call gives a new repository. create just stores the providers, and newInstance
 * skips them and takes built values.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnConfigMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnDbMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.VpnHostEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenVPNRepositoryImpl_Factory implements Factory<OpenVPNRepositoryImpl> {
  private final Provider<AppApi> apiProvider;

  private final Provider<WhoerDao> daoProvider;

  private final Provider<OvpnDbMapper> ovpnDbMapperProvider;

  private final Provider<OvpnConfigMapper> ovpnConfigMapperProvider;

  private final Provider<VpnHostEntityMapper> vpnHostEntityMapperProvider;

  // Storing the providers without calling them lets the factory exist before its dependencies are
  // built; nothing is resolved until get.
  public OpenVPNRepositoryImpl_Factory(Provider<AppApi> apiProvider,
      Provider<WhoerDao> daoProvider, Provider<OvpnDbMapper> ovpnDbMapperProvider,
      Provider<OvpnConfigMapper> ovpnConfigMapperProvider,
      Provider<VpnHostEntityMapper> vpnHostEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.ovpnDbMapperProvider = ovpnDbMapperProvider;
    this.ovpnConfigMapperProvider = ovpnConfigMapperProvider;
    this.vpnHostEntityMapperProvider = vpnHostEntityMapperProvider;
  }

  @Override
  public OpenVPNRepositoryImpl get() {
    // The order is api, dao, database mapper, config mapper, then host entity mapper, matching the
    // constructor; each mapper has its own type, so a mix-up fails to compile.
    return newInstance(apiProvider.get(), daoProvider.get(), ovpnDbMapperProvider.get(), ovpnConfigMapperProvider.get(), vpnHostEntityMapperProvider.get());
  }

  public static OpenVPNRepositoryImpl_Factory create(Provider<AppApi> apiProvider,
      Provider<WhoerDao> daoProvider, Provider<OvpnDbMapper> ovpnDbMapperProvider,
      Provider<OvpnConfigMapper> ovpnConfigMapperProvider,
      Provider<VpnHostEntityMapper> vpnHostEntityMapperProvider) {
    return new OpenVPNRepositoryImpl_Factory(apiProvider, daoProvider, ovpnDbMapperProvider, ovpnConfigMapperProvider, vpnHostEntityMapperProvider);
  }

  public static OpenVPNRepositoryImpl newInstance(AppApi api, WhoerDao dao,
      OvpnDbMapper ovpnDbMapper, OvpnConfigMapper ovpnConfigMapper,
      VpnHostEntityMapper vpnHostEntityMapper) {
    return new OpenVPNRepositoryImpl(api, dao, ovpnDbMapper, ovpnConfigMapper, vpnHostEntityMapper);
  }
}
