/*
 * Submits a feedback message through SendFeedbackRepository and emits the SendFeedbackEntity it
 * returns. Params holds the name, email and message, fixed at construction.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.SendFeedbackEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SendFeedbackRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

public class SendFeedbackUseCase extends SingleUseCase<SendFeedbackUseCase.Params, SendFeedbackEntity> {

    private final SendFeedbackRepository repository;

    @Inject
    protected SendFeedbackUseCase(@IoScheduler Scheduler workerScheduler,
                                  @MainScheduler Scheduler mainScheduler,
                                  SendFeedbackRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<SendFeedbackEntity> build(Params params) {
        // All three values are Strings, so only the argument order keeps name, email and message
        // from being swapped.
        return repository.sendFeedback(params.name, params.email, params.message);
    }

    public static class Params {

        private String name;
        private String email;
        private String message;

        /**
         * The fields are private with no setters and are read only by the enclosing use case, so a
         * Params cannot change after construction.
         */
        public Params(String name, String email, String message) {
            this.name = name;
            this.email = email;
            this.message = message;
        }

    }

}
