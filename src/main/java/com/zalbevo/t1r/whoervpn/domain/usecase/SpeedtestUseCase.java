/*
 * Runs a speed test against one stored host. It looks up the host by id and wraps it, with the
 * given latency, in a SpeedTestModel. It measures download and then upload on that one model, and
 * passes every delayed result, in order, through InterpolatorDelegate.interpolateSpeed.
 */
package com.zalbevo.t1r.whoervpn.domain.usecase;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.di.qualifier.IoScheduler;
import com.zalbevo.t1r.whoervpn.di.qualifier.MainScheduler;
import com.zalbevo.t1r.whoervpn.domain.delegate.InterpolatorDelegate;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestDownloadRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestHostsRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestRepository;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestUploadRepository;
import com.zalbevo.t1r.whoervpn.domain.usecase.base.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpeedtestUseCase extends ObservableUseCase<SpeedtestUseCase.Params, SpeedTestEntity> {

    private static final String TAG = "SpeedtestUseCase#";
    /**
     * Static and non-final, so every instance shares it. Each emission reaches the interpolator
     * 350 ms after the measurement produced it.
     */
    private static int SPEED_TEST_DELAY = 350;

    private final SpeedtestRepository speedtestRepository;
    private final SpeedtestHostsRepository speedtestHostsRepository;
    private final SpeedtestDownloadRepository speedtestDownload;
    private final SpeedtestUploadRepository speedtestUpload;

    private final InterpolatorDelegate interpolatorDelegate;

    @Inject
    public SpeedtestUseCase(@IoScheduler Scheduler workerScheduler,
                            @MainScheduler Scheduler mainScheduler,
                            SpeedtestRepository speedtestRepository,
                            SpeedtestHostsRepository speedtestHostsRepository,
                            SpeedtestDownloadRepository speedtestDownload,
                            SpeedtestUploadRepository speedtestUpload,
                            InterpolatorDelegate interpolatorDelegate) {
        super(workerScheduler, mainScheduler);
        this.speedtestRepository = speedtestRepository;
        this.speedtestHostsRepository = speedtestHostsRepository;
        this.speedtestDownload = speedtestDownload;
        this.speedtestUpload = speedtestUpload;
        this.interpolatorDelegate = interpolatorDelegate;
    }

    @Override
    protected Observable<SpeedTestEntity> build(Params params) {
        return speedtestHostsRepository.getHostDbModelById(params.hostId)
                .map(speedtestHostDbModel -> {
                    // One model is built per lookup, and the same object goes to both
                    // measurements.
                    SpeedTestModel speedTestModel = new SpeedTestModel();
                    speedTestModel.setSpeedtestHostDbModel(speedtestHostDbModel);
                    speedTestModel.setLatency(params.latency);
                    return speedTestModel;
                })
                .flatMapObservable(speedTestModel ->
                        Observable.concat(
                                speedtestDownload.measureDownloadSpeed(speedTestModel),
                                speedtestUpload.measureUploadSpeed(speedTestModel)))
                .delay(SPEED_TEST_DELAY, TimeUnit.MILLISECONDS)
                .concatMap(interpolatorDelegate::interpolateSpeed);
    }

    public static class Params {

        private int hostId;
        private long latency;

        public Params(int hostId, long latency) {
            this.hostId = hostId;
            this.latency = latency;
        }

        public int getHostId() {
            return hostId;
        }

        public void setHostId(int hostId) {
            this.hostId = hostId;
        }

        public long getLatency() {
            return latency;
        }

        /**
         * Takes an int that widens into the long field, so a latency beyond the int range can only
         * be set through the constructor.
         */
        public void setLatency(int latency) {
            this.latency = latency;
        }

    }

}
