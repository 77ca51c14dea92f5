/*
 * Logs the user out by returning the Completable from UserProfileRepository.logout(). The
 * IoScheduler- and MainScheduler-qualified schedulers are handed to the CompletableUseCase base.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class LogoutUseCase extends CompletableUseCase<LogoutUseCase.Params> {

    private final UserProfileRepository repository;

    @Inject
    protected LogoutUseCase(@IoScheduler Scheduler workerScheduler,
                            @MainScheduler Scheduler mainScheduler,
                            UserProfileRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Completable build(Params params) {
        // Params is ignored, and completion or error comes straight from the repository's
        // Completable.
        return repository.logout();
    }

    /**
     * Holds no data and only fills the base class's type parameter.
     */
    public static class Params {
    }

}
