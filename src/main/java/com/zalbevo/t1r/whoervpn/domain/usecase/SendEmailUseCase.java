/*
 * Sends an email address through SendEmailRepository. On success it turns on remember-me and logs
 * in for the trial period with the returned entity, then emits that same entity once the login
 * Completable completes.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.SendEmailEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SendEmailRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

public class SendEmailUseCase extends SingleUseCase<SendEmailUseCase.Params, SendEmailEntity> {

    private final SendEmailRepository repository;
    private final UserProfileRepository userProfileRepository;

    @Inject
    protected SendEmailUseCase(@IoScheduler Scheduler workerScheduler,
                               @MainScheduler Scheduler mainScheduler,
                               SendEmailRepository repository,
                               UserProfileRepository userProfileRepository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
        this.userProfileRepository = userProfileRepository;
    }

    /**
     * Runs only after sendEmail succeeds; on error neither remember-me nor the trial login
     * happens. Remember-me is set before the login starts. The returned Single succeeds once the
     * login has completed, and fails when it fails.
     */
    @Override
    protected Single<SendEmailEntity> build(Params params) {
        return repository.sendEmail(params.email)
                .flatMap(sendEmailEntity -> {
                    // Nothing resets this flag if loginForTrialPeriod later fails, so a failed
                    // login still leaves remember-me on.
                    userProfileRepository.setRememberMe(true);
                    // andThen re-emits the entity from sendEmail unchanged, so subscribers get
                    // sendEmail's result rather than anything the login produces.
                    return userProfileRepository.loginForTrialPeriod(sendEmailEntity, params.email)
                            .andThen(Single.just(sendEmailEntity));
                });
    }

    public static class Params {

        /**
         * The same address goes to both sendEmail and loginForTrialPeriod. No null or empty check
         * is made here.
         */
        private String email;

        public Params(String email) {
            this.email = email;
        }

    }

}
