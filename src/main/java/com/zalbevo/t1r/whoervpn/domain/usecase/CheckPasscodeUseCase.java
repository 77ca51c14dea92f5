/*
 * Checks a passcode against the repository. Once it answers with an entity, the use case records
 * the remember-me and autoconnect choices in the user profile, logs in with that entity and
 * passcode, then emits the same entity. Params carries the passcode and the two flags into build,
 * and its setters change a Params object that build reads lazily.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.CheckPasscodeEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.CheckPasscodeRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Checks a passcode. Only on success does it store the profile flags and log in with the
 * returned entity; a failed login fails the check.
 */
public class CheckPasscodeUseCase extends SingleUseCase<CheckPasscodeUseCase.Params, CheckPasscodeEntity> {

    private final CheckPasscodeRepository repository;
    private final UserProfileRepository userProfileRepository;

    @Inject
    protected CheckPasscodeUseCase(@IoScheduler Scheduler workerScheduler,
                                   @MainScheduler Scheduler mainScheduler,
                                   CheckPasscodeRepository repository,
                                   UserProfileRepository userProfileRepository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    protected Single<CheckPasscodeEntity> build(Params p) {
        // If the passcode check errors, flatMap never runs, so no flag is written and login is not
        // attempted.
        return repository.checkPasscode(
                p.passcode
        ).flatMap(checkPasscodeEntity -> {
            // Both flags are written before login runs and are not rolled back, so a failing login
            // still leaves them stored. The lambda reads p when the entity arrives, so a setter
            // called on the same Params after build but before that point changes what is stored.
            userProfileRepository.setRememberMe(p.isEnableRememberMe);
            userProfileRepository.setLaunchWithStart(p.isEnableAutoconnect);
            // Success is emitted once login has finished.
            return userProfileRepository.login(
                    checkPasscodeEntity,
                    p.passcode
            ).andThen(Single.just(checkPasscodeEntity));
        });
    }

    /**
     * Unlike the other Params classes here, this one is mutable, so reusing one object across
     * calls shares its current values.
     */
    public static class Params {
        private String passcode;
        private boolean isEnableRememberMe;
        private boolean isEnableAutoconnect;

        public Params(String passcode, boolean isEnableRememberMe, boolean isEnableAutoconnect) {
            this.passcode = passcode;
            this.isEnableRememberMe = isEnableRememberMe;
            this.isEnableAutoconnect = isEnableAutoconnect;
        }

        public void setPasscode(String passcode) {
            this.passcode = passcode;
        }

        public void setEnableRememberMe(boolean enableRememberMe) {
            isEnableRememberMe = enableRememberMe;
        }

        public void setEnableAutoconnect(boolean enableAutoconnect) {
            isEnableAutoconnect = enableAutoconnect;
        }
    }
}
