/*
 * Contract for speed test hosts. It looks hosts up by country name or id, and it loads host lists
 * for a language from the network or from a store that takes the current host id.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface SpeedtestHostsRepository {

    Single<HostEntity> getHostByCountryName(String countryName);

    Single<HostEntity> getHostById(int hostId);

    Single<SpeedtestHostDbModel> getHostDbModelById(int hostId);

    Single<List<SpeedtestHostDbModel>> getSpeedtestHostsFromNetwork(String lang);

    Single<List<SpeedtestHostDbModel>> getSpeedtestHosts(String lang, String currentHostId);

    Single<List<HostEntity>> getAllHosts();

    /**
     * Sets the order values of two hosts, given by id, in one operation.
     */
    Completable changeSpeedtestHostOrderById(int oneId, int oneOrder, int otherId, int otherOrder);

    Completable loadAndSaveSpeedtestHostsFromNetwork(String lang);
}
