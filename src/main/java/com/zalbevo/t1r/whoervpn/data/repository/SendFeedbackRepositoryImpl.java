/*
 * Posts a name, email and message with the device language and maps the reply into a
 * SendFeedbackEntity. A reply with a nonzero error code becomes a RuntimeException that carries
 * the reply's message.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.mapper.SendFeedbackEntityMapper;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.domain.entity.SendFeedbackEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SendFeedbackRepository;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

public class SendFeedbackRepositoryImpl implements SendFeedbackRepository {

    private final AppApi api;
    private final SendFeedbackEntityMapper mapper;

    @Inject
    public SendFeedbackRepositoryImpl(AppApi api, SendFeedbackEntityMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Single<SendFeedbackEntity> sendFeedback(String name, String email, String message) {
        String language = Locale.getDefault().getLanguage();
        // The API takes email before name, which is the reverse of this method's parameter order.
        return api.sendFeedback(language, email, name, message)
                .doOnSuccess(model -> {
                    // Zero means success: an error of 0 passes on to the mapper, while 1 or any
                    // other value ends the Single with onError before mapping.
                    if(model.getError() != 0) {
                        throw new RuntimeException(model.getMessage());
                    }
                })
                .map(mapper::map);
    }
}
