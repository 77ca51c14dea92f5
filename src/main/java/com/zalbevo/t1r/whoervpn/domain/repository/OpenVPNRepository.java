/*
 * Contract for OpenVPN data. It lists hosts, and it fetches a config or a host for a country ISO
 * code. It saves config under a passcode.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface OpenVPNRepository {

    Single<List<VpnHostEntity>> getOpenVPNHosts();

    Single<String> getOpenVPNConfig(String countryIso);

    Single<VpnHostEntity> getOpenVPNHost(String countryIso);

    Completable saveOpenVPNConfigToDb(String passcode);

    /**
     * Sets the stored order values of two countries in one operation, each country ISO code paired
     * with its new order.
     */
    Completable changeOvpnCountryOrder(String oneCountryIso, int oneCountryOrder,
                                       String otherCountryIso, int otherCountryOrder);
}
