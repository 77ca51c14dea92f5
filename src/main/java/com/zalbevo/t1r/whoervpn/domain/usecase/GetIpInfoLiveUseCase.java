/*
 * Exposes the stored IP information as an Observable by returning the repository's
 * getMyIpInfoFromDbLive stream unchanged; Params is empty and ignored. Its constructor is public,
 * while several sibling use cases keep theirs protected, so code outside the package can build it
 * directly.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.MyIpInfoEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.MyIpInfoRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetIpInfoLiveUseCase extends
        ObservableUseCase<GetIpInfoLiveUseCase.Params, MyIpInfoEntity> {

    private final MyIpInfoRepository repository;

    @Inject
    public GetIpInfoLiveUseCase(@IoScheduler Scheduler workerScheduler,
                     @MainScheduler Scheduler mainScheduler,
                     MyIpInfoRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<MyIpInfoEntity> build(Params p) {
        // How often values arrive and whether the stream ends depend on the repository, not on
        // this method.
        return repository.getMyIpInfoFromDbLive();
    }

    public static class Params {
    }
}
