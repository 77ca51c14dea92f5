/*
 * Reads the stored IP information once as a Maybe, returning the repository's getMyIpInfoFromDb
 * result unchanged; Params is empty and ignored.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.MaybeUseCase;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetMyIpInfoUseCase extends MaybeUseCase<GetMyIpInfoUseCase.Params, MyIpInfoEntity> {

    private final MyIpInfoRepository repository;

    @Inject
    public GetMyIpInfoUseCase(@IoScheduler Scheduler workerScheduler,
                            @MainScheduler Scheduler mainScheduler,
                            MyIpInfoRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Maybe<MyIpInfoEntity> build(Params p) {
        // A Maybe may finish without a value, so callers need an empty-completion path as well as
        // success and error handling. Which stored states lead to that empty case is decided in
        // the repository.
        return repository.getMyIpInfoFromDb();
    }

    public static class Params {
    }
}
