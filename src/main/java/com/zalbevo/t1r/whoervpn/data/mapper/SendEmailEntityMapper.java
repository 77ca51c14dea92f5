/*
 * Copies five fields of a send-email response into a new SendEmailEntity, without checks or
 * conversion.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.email.SendEmailResponse;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;

import javax.inject.Inject;

public class SendEmailEntityMapper {

    @Inject
    public SendEmailEntityMapper() {
    }

    /**
     * A null response fails on the first getter. Every call returns a new entity, so callers never
     * share a result.
     */
    public SendEmailEntity map(SendEmailResponse sendEmailResponse) {
        SendEmailEntity sendEmailEntity = new SendEmailEntity();
        sendEmailEntity.setCode(sendEmailResponse.getCode());
        sendEmailEntity.setExpires(sendEmailResponse.getExpires());
        sendEmailEntity.setPlan(sendEmailResponse.getPlan());
        sendEmailEntity.setStatus(sendEmailResponse.getStatus());
        sendEmailEntity.setErrorMessage(sendEmailResponse.getErrorMessage());

        return sendEmailEntity;
    }
}
