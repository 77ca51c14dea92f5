/*
 * Contract for sending an email address and getting back one result entity.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;

import io.reactivex.Single;

public interface SendEmailRepository {

    Single<SendEmailEntity> sendEmail(String email);
}
