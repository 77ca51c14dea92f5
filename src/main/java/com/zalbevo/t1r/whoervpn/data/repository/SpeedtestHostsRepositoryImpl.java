/*
 * Keeps the list of speed test hosts in a local database and refreshes it from the server. Reads
 * wrap DAO queries in Single.fromCallable and map rows to HostEntity where domain objects are
 * wanted. getSpeedtestHostsFromNetwork replaces the stored rows with the server list.
 * getSpeedtestHosts chooses between that refresh and a lookup of one stored host.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.mapper.HostEntityMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestHostDbModelMapper;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedtestHostDbModel;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SpeedtestHostsRepositoryImpl implements SpeedtestHostsRepository {


    private final WhoerDao dao;
    private final AppApi api;
    private final HostEntityMapper hostEntityMapper;
    private final SpeedtestHostDbModelMapper speedtestHostDbModelMapper;

    @Inject
    public SpeedtestHostsRepositoryImpl(WhoerDao dao, AppApi api, HostEntityMapper hostEntityMapper,
                                        SpeedtestHostDbModelMapper hostDbModelMapper) {
        this.dao = dao;
        this.api = api;
        this.hostEntityMapper = hostEntityMapper;
        this.speedtestHostDbModelMapper = hostDbModelMapper;
    }


    @Override
    public Single<List<HostEntity>> getAllHosts() {
        // fromCallable defers the query until subscription, so it runs on whatever scheduler the
        // subscriber uses.
        return Single.fromCallable(dao::getAllSpeedtestHostsOrderedByCountryName)
                .map(hostEntityMapper::mapCollection);
    }

    @Override
    public Single<HostEntity> getHostByCountryName(String countryName) {
        return Single.fromCallable(() -> dao.getSpeedtestHostsByCountryName(countryName))
                .map(list -> {
                    // Only the first matching host is used, and an empty result ends the Single
                    // with an error instead of emitting.
                    if (list.size() > 0) {
                        return list.get(0);
                    } else {
                        throw new Exception("There are no speed test hosts");
                    }
                })
                .map(hostEntityMapper::map);
    }

    @Override
    public Single<HostEntity> getHostById(int id) {
        // RxJava 2 rejects null values, so a null row from the DAO would reach the subscriber as
        // an error.
        return Single.fromCallable(() -> dao.getSpeedtestHostById(id))
                .map(hostEntityMapper::map);
    }

    @Override
    public Single<SpeedtestHostDbModel> getHostDbModelById(int id) {
        return Single.fromCallable(() -> dao.getSpeedtestHostById(id));
    }

    @Override
    public Single<List<SpeedtestHostDbModel>> getSpeedtestHostsFromNetwork(String lang) {
        return api.getSpeedtestServers(lang)
                .doOnSuccess(serverResponse -> {
                    // Existing rows are read before the delete so they can still be handed to the
                    // mapper together with the server response.
                    List<SpeedtestHostDbModel> models = dao.getAllSpeedtestHosts();
                    dao.deleteAllSpeedtestHosts();
                    models = speedtestHostDbModelMapper.map(serverResponse, models);
                    dao.insertAllSpeedtestHosts(models);
                })
                .doOnError(error -> dao.deleteAllSpeedtestHosts())
                .map(serverResponse -> dao.getAllSpeedtestHosts());
    }

    @Override
    public Completable loadAndSaveSpeedtestHostsFromNetwork(String lang) {
        return getSpeedtestHostsFromNetwork(lang)
                .toCompletable();
    }

    @Override
    public Completable changeSpeedtestHostOrderById(int id1, int order1, int id2, int order2) {
        // Both updates run in one action in this order, and if the second throws, the first stays
        // applied. For example, (3, 5, 7, 2) gives host 3 order 5 and host 7 order 2.
        return Completable.fromAction(() -> {
            dao.updateSpeedtestServerOrderById(id1, order1);
            dao.updateSpeedtestServerOrderById(id2, order2);
        });
    }

    @Override
    public Single<List<SpeedtestHostDbModel>> getSpeedtestHosts(String lang, String currentHostId) {
        // A null id or the N_A constant triggers a network refresh of the full list. Any other
        // value is taken as a stored host id, so "42" yields a one-element list holding host 42.
        if (currentHostId == null || currentHostId.equals(Const.N_A)) {
            return getAllSpeedtestHosts(lang);
        } else {
            return getSpeedtestHostsById(currentHostId);
        }
    }

    private Single<List<SpeedtestHostDbModel>> getAllSpeedtestHosts(String lang) {
        return getSpeedtestHostsFromNetwork(lang)
                .map(models -> dao.getAllSpeedtestHosts());
    }

    private Single<List<SpeedtestHostDbModel>> getSpeedtestHostsById(String id) {
        // A non-numeric id makes parseInt throw inside the callable, and the exception reaches the
        // subscriber as onError.
        return Single.fromCallable(() -> Collections.singletonList(dao.getSpeedtestHostById(Integer.parseInt(id))));
    }
}
