/*
 * Stores and serves the OpenVPN setup. saveOpenVPNConfigToDb downloads the config for a code and
 * writes hosts, certificates and countries to the database, and the other methods read those
 * tables back. getOpenVPNConfig joins one country's hosts with the first stored certificate, the
 * two host getters map hosts with their country data to entities, and changeOvpnCountryOrder
 * rewrites two order ids. The reads expect a save to have run first.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnConfigMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.OvpnDbMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.VpnHostEntityMapper;
import com.zalbevo.t1r.whoervpn.data.model.openvpn.OvpnDbCertsModel;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.errors.ServerErrorException;
import com.zalbevo.t1r.whoervpn.utils.RandomUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OpenVPNRepositoryImpl implements OpenVPNRepository {

    private final AppApi api;
    private final WhoerDao dao;
    private final OvpnDbMapper ovpnDbMapper;
    private final OvpnConfigMapper ovpnConfigMapper;
    private final VpnHostEntityMapper vpnHostEntityMapper;

    @Inject
    public OpenVPNRepositoryImpl(AppApi api,
                                 WhoerDao dao,
                                 OvpnDbMapper ovpnDbMapper,
                                 OvpnConfigMapper ovpnConfigMapper,
                                 VpnHostEntityMapper vpnHostEntityMapper) {
        this.api = api;
        this.dao = dao;
        this.ovpnDbMapper = ovpnDbMapper;
        this.ovpnConfigMapper = ovpnConfigMapper;
        this.vpnHostEntityMapper = vpnHostEntityMapper;
    }

    @Override
    public Completable saveOpenVPNConfigToDb(String code) {
        String language = Locale.getDefault().getLanguage();
        return api.getOpenVPNConfig(language, code)
                .doOnSuccess(response -> {
                    // A non-OK status becomes onError before any table is touched, so the stored
                    // config stays as it was.
                    if (!response.getStatus().equals(Const.RESPONSE_STATUS_OK)) {
                        throw new ServerErrorException(response.getErrorMessage());
                    }

                    // Hosts and certificates are cleared first so the new server list replaces the
                    // old one rather than adding to it.
                    dao.deleteAllOvpnHosts();
                    dao.deleteAllOvpnCerts();

                    dao.insertAllOvpnHosts(ovpnDbMapper.mapHosts(response.getServers()));
                    dao.insertOvpnCert(ovpnDbMapper.mapCert(response.getCerts(), response.getOptions()));

                    // Countries are derived from the same server list as the hosts.
                    dao.insertAllOvpnCountries(ovpnDbMapper.mapCountries(response.getServers()));
                }).toCompletable();
    }

    @Override
    public Single<String> getOpenVPNConfig(String countryIso) {
        // Both DAO reads run on subscription; if no certificate is stored, getCertsModel throws
        // and the Single fails.
        return Single.fromCallable(() -> ovpnConfigMapper.map(
                dao.getOvpnHostsByCountryIso(countryIso),
                getCertsModel())
        );
    }

    private OvpnDbCertsModel getCertsModel() throws Exception {
        List<OvpnDbCertsModel> ovpnCerts = dao.getAllOvpnCerts();
        // Only the first stored certificate row is used.
        if (ovpnCerts.size() > 0) {
            return ovpnCerts.get(0);
        } else {
            throw new Exception();
        }
    }

    @Override
    public Single<List<VpnHostEntity>> getOpenVPNHosts() {
        // The country list is read inside map, after the grouped hosts, and both are passed to the
        // mapper together.
        return Single.fromCallable(dao::getAllOvpnHostsGroupByCountryIso)
                .map(hosts -> vpnHostEntityMapper.mapCollection(hosts, dao.getAllOvpnCountries()));
    }

    @Override
    public Single<VpnHostEntity> getOpenVPNHost(String countryIso) {
        // One host of the country is picked at random by index, with bounds 0 and size minus one,
        // and is then mapped together with that country's record.
        return Single.fromCallable(() -> dao.getOvpnHostsByCountryIso(countryIso))
                .map(ovpnHosts -> ovpnHosts.get(RandomUtils.getRandomInt(0, ovpnHosts.size() - 1)))
                .map(host -> vpnHostEntityMapper.map(host, dao.getOvpnCountryByCountryIso(countryIso)));
    }

    @Override
    public Completable changeOvpnCountryOrder(String countryIso_1, int orderId_1,
                                              String countryIso_2, int orderId_2) {
        // Swaps two countries when given crossed values: A with order 1 and B with order 2 swap by
        // passing A, 2, B, 1. Both updates run on subscription.
        return Completable.fromAction(() -> {
            dao.updateOvpnCountries(countryIso_1, orderId_1);
            dao.updateOvpnCountries(countryIso_2, orderId_2);
        });
    }
}
