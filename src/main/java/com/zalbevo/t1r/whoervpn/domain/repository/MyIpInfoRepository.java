/*
 * Contract for IP information: a one-off database read that may be empty, a live stream of
 * database updates, and a save.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public interface MyIpInfoRepository {

    Maybe<MyIpInfoEntity> getMyIpInfoFromDb();

    Observable<MyIpInfoEntity> getMyIpInfoFromDbLive();

    Completable saveMyIpInfo();
}
