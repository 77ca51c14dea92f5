/*
 * Copies the error and message fields of a feedback network response into a new domain
 * SendFeedbackEntity.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.feedback.SendFeedbackNWModel;
import com.zalbevo.t1r.whoervpn.domain.entity.SendFeedbackEntity;

import javax.inject.Inject;

public class SendFeedbackEntityMapper {


    @Inject
    public SendFeedbackEntityMapper() {
    }

    /**
     * Each call builds a new entity, and a null argument throws NullPointerException at the first
     * getter call.
     */
    public SendFeedbackEntity map (SendFeedbackNWModel sendFeedbackNWModel) {

        SendFeedbackEntity sendFeedbackEntity = new SendFeedbackEntity();

        sendFeedbackEntity.setError(sendFeedbackNWModel.getError());
        sendFeedbackEntity.setMessage(sendFeedbackNWModel.getMessage());

        return sendFeedbackEntity;

    }

}
