/*
 * Sends an email address to the server with the device's language code and turns the reply into a
 * SendEmailEntity. A reply whose status is not the OK constant becomes an error carrying the
 * server's message. An OK reply is mapped and stamped with the time it arrived.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.mapper.SendEmailEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SendEmailRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.presentation.errors.ServerErrorException;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

public class SendEmailRepositoryImpl implements SendEmailRepository {

    private final AppApi api;
    private final SendEmailEntityMapper mapper;

    @Inject
    public SendEmailRepositoryImpl(AppApi api, SendEmailEntityMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Single<SendEmailEntity> sendEmail(String email) {
        // The default locale's language code, such as "en", goes with the request.
        String language = Locale.getDefault().getLanguage();
        return api.sendEmail(language, email)
                .doOnSuccess(response -> {
                    // An exception thrown in doOnSuccess reaches the subscriber as onError, so the
                    // mapping and time stamp below run only for OK replies.
                    if(!response.getStatus().equals(Const.RESPONSE_STATUS_OK)) {
                        throw new ServerErrorException(response.getErrorMessage());
                    }
                })
                .map(mapper::map)
                .map(entity -> {
                    entity.setEmailSendTime(System.currentTimeMillis());
                    return entity;
                });
    }
}
