/*
 * Fetches every speedtest host through the repository and returns its Single of the list
 * unchanged. Params is empty and build ignores it, so every Params instance gives the same result;
 * whether the list can be empty is up to the repository.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.HostEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetAllSpeedtestHostsUseCase extends
        SingleUseCase<GetAllSpeedtestHostsUseCase.Params, List<HostEntity>> {
    private final SpeedtestHostsRepository repository;

    @Inject
    protected GetAllSpeedtestHostsUseCase(@IoScheduler Scheduler workerScheduler,
                                          @MainScheduler Scheduler mainScheduler,
                                          SpeedtestHostsRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<List<HostEntity>> build(Params p) {
        // No sorting or filtering happens here; the list order is the repository's.
        return repository.getAllHosts();
    }

    public static class Params {
    }
}
