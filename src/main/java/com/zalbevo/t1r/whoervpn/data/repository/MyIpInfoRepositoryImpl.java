/*
 * Keeps the user's IP info in the local database: saveMyIpInfo fetches it from the server and
 * replaces the stored record, and the two read methods map the stored row to a domain entity
 * either once or on every change. Within this class only the save writes to that table.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import android.os.Build;

import com.zalbevo.t1r.whoervpn.data.db.WhoerDao;
import com.zalbevo.t1r.whoervpn.data.mapper.MyIpInfoDBModelMapper;
import com.zalbevo.t1r.whoervpn.data.mapper.MyIpInfoEntityMapper;
import com.zalbevo.t1r.whoervpn.data.model.myip.MyIpInfoDBModel;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.errors.ServerErrorException;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Locale;

import javax.inject.Inject;

public class MyIpInfoRepositoryImpl implements MyIpInfoRepository {

    private static final String TAG = "MyIpInfoRepository#";

    private final AppApi api;
    private final WhoerDao dao;
    private final MyIpInfoEntityMapper entityMapper;
    private final MyIpInfoDBModelMapper dbModelMapper;

    @Inject
    public MyIpInfoRepositoryImpl(AppApi api,
                                  WhoerDao dao,
                                  MyIpInfoEntityMapper entityMapper,
                                  MyIpInfoDBModelMapper dbModelMapper) {
        this.api = api;
        this.dao = dao;
        this.entityMapper = entityMapper;
        this.dbModelMapper = dbModelMapper;
    }

    @Override
    public Completable saveMyIpInfo() {
        String language = Locale.getDefault().getLanguage();
        // Nothing runs until the Completable is subscribed; toCompletable then drops the response
        // and reports only completion or the error.
        return api.getMyIpInfo(language)
                .doOnSuccess(response -> {
                    // Throwing here ends the stream with an error before the delete, so a failed
                    // request leaves the old record in place.
                    if (!response.getStatus().equals(Const.RESPONSE_STATUS_OK)) {
                        throw new ServerErrorException(response.getErrorMessage());
                    }

                    // Old rows are deleted before the insert so the table holds only the newly
                    // saved record.
                    dao.deleteAllMyIpInfo();

                    MyIpInfoDBModel dbModel = dbModelMapper.map(response);
                    dbModel.setOs(getOsName());
                    dao.insertMyIpInfo(dbModel);

                }).toCompletable();
    }

    @Override
    public Maybe<MyIpInfoEntity> getMyIpInfoFromDb() {
        // Maybe.fromCallable completes empty when the DAO returns null, so an empty table gives an
        // empty Maybe rather than an error.
        return Maybe.fromCallable(dao::getMyIpInfo)
                .map(entityMapper::map);
    }

    private String getOsName() {
        // On a device whose release string is 10, for example, this gives Android 10.
        return "Android " + Build.VERSION.RELEASE;
    }

    @Override
    public Observable<MyIpInfoEntity> getMyIpInfoFromDbLive() {
        return dao.getMyIpInfoLive()
                .map(entityMapper::map)
                .toObservable();
    }
}
