/*
 * Writes the OpenVPN config to the database via OpenVPNRepository, passing it the passcode read
 * from UserProfileRepository. The repository's Completable is the result, and Params carries
 * nothing.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.OpenVPNRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.UserProfileRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class SaveOpenVPNConfigUseCase extends CompletableUseCase<SaveOpenVPNConfigUseCase.Params> {

    private final OpenVPNRepository repository;
    private final UserProfileRepository userProfileRepository;

    @Inject
    protected SaveOpenVPNConfigUseCase(@IoScheduler Scheduler workerScheduler,
                                       @MainScheduler Scheduler mainScheduler,
                                       OpenVPNRepository repository,
                                       UserProfileRepository userProfileRepository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    protected Completable build(Params params) {
        // getPasscode() runs when build is called, not on subscription. A Completable built
        // earlier therefore keeps the passcode as it was at build time.
        return repository.saveOpenVPNConfigToDb(userProfileRepository.getPasscode());
    }

    /**
     * Empty; build never reads it.
     */
    public static class Params {
    }

}
