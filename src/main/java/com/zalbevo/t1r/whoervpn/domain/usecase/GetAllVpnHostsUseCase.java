/*
 * Loads the OpenVPN host list and returns the repository's Single unchanged; Params is empty and
 * unused. The dependency is the concrete OpenVPNRepositoryImpl class rather than the
 * OpenVPNRepository interface used by the country-order use case, so the injector has to supply
 * that exact class.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.repository.OpenVPNRepositoryImpl;
import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.entity.VpnHostEntity;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.SingleUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetAllVpnHostsUseCase extends
        SingleUseCase<GetAllVpnHostsUseCase.Params, List<VpnHostEntity>> {
    private final OpenVPNRepositoryImpl repository;

    @Inject
    protected GetAllVpnHostsUseCase(@IoScheduler Scheduler workerScheduler,
                                    @MainScheduler Scheduler mainScheduler,
                                    OpenVPNRepositoryImpl repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Single<List<VpnHostEntity>> build(Params p) {
        // The result passes through as is, with no filtering or ordering here.
        return repository.getOpenVPNHosts();
    }

    public static class Params {
    }
}
