/*
 * Asks the speedtest hosts repository to store new order values for two servers picked by id, and
 * returns the repository's Completable as is. Params holds the ids and orders and build only
 * forwards them, so any check on ids or order range happens in the repository, not here.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class ChangeSpeedtestServerOrderUseCase extends CompletableUseCase<ChangeSpeedtestServerOrderUseCase.Params> {

    private final SpeedtestHostsRepository repository;

    @Inject
    protected ChangeSpeedtestServerOrderUseCase(@IoScheduler Scheduler workerScheduler,
                                                    @MainScheduler Scheduler mainScheduler,
                                                    SpeedtestHostsRepository repository) {
        super(workerScheduler, mainScheduler);
        this.repository = repository;
    }

    @Override
    protected Completable build(Params p) {
        // Every argument is an int, so the compiler cannot catch an id passed where an order
        // belongs; keep the sequence id, order, id, order.
        return repository.changeSpeedtestHostOrderById(p.firstServerId, p.order1,
                                                            p.secondServerId, p.order2);
    }

    public static class Params {
        private int firstServerId;
        private int order1;
        private int secondServerId;
        private int order2;

        public Params(int firstServerId, int order1, int secondServerId, int order2) {
            this.firstServerId = firstServerId;
            this.order1 = order1;
            this.secondServerId = secondServerId;
            this.order2 = order2;
        }
    }
}
