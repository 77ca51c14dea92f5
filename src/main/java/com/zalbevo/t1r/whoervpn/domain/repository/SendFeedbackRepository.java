/*
 * Contract for sending feedback made of a name, an email and a message, with one result entity
 * back.
 */
package com.zalbevo.t1r.whoervpn.domain.repository;

import com.zalbevo.t1r.whoervpn.domain.entity.SendFeedbackEntity;

import io.reactivex.Single;

public interface SendFeedbackRepository {

    Single<SendFeedbackEntity> sendFeedback(String name, String email, String message);
}
