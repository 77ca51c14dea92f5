/*
 * Runs a download speed test against a host's download URL and reports every progress update as a
 * SpeedTestEntity. runDownloadSpeedtest wraps the listener-based SpeedtestDownload in an
 * Observable. measureDownloadSpeed feeds each FileTransferModel through the converter into the
 * caller's SpeedTestModel, then maps the result to an entity. Disposing the stream stops the
 * running task.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.converter.SpeedTestModelConverter;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedtestDownload;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedTestListener;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.FileTransferModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestDownloadRepository;
import com.zalbevo.t1r.whoervpn.helpers.Const;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SpeedtestDownloadRepositoryImpl implements SpeedtestDownloadRepository {

    private final String TAG = "SpeedtestDownloadRepositoryImpl#";
    private final SpeedtestDownload speedtestDownload;
    private final SpeedtestEntityMapper speedtestEntityMapper;
    private final SpeedTestModelConverter converter;

    @Inject
    public SpeedtestDownloadRepositoryImpl(SpeedtestDownload speedtestDownload,
                                           SpeedtestEntityMapper speedtestEntityMapper,
                                           SpeedTestModelConverter converter) {
        this.speedtestDownload = speedtestDownload;
        this.speedtestEntityMapper = speedtestEntityMapper;
        this.converter = converter;
    }

    public Observable<FileTransferModel> runDownloadSpeedtest(String downloadUrl, String fileName) {
        // Nothing starts until subscription, and each subscriber starts its own download run with
        // its own listener.
        return Observable.create(emitter -> {
            speedtestDownload.runDownloadSpeedtest(downloadUrl, fileName, new SpeedTestListener() {
                @Override
                public void onComplete() {
                    emitter.onComplete();
                }

                @Override
                public void onNext(FileTransferModel value) {
                    emitter.onNext(value);
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                }
            });
            // The cancellable runs when the subscription is disposed and also after onComplete or
            // onError, so stopTask is called whenever the stream ends.
            emitter.setCancellable(speedtestDownload::stopTask);
        });
    }


    @Override
    public Observable<SpeedTestEntity> measureDownloadSpeed(SpeedTestModel model) {
        // Each progress value is converted together with its own transfer mode, so one update
        // yields one entity. The file name is a fixed constant.
        return runDownloadSpeedtest(model.getSpeedtestHostDbModel().getDownloadUrl(), Const.SPEED_TEST_DOWNLOAD_FILENAME)
                .map(fileTransferModel ->
                        converter.setSpeedToModel(model, fileTransferModel, fileTransferModel.getFileTransferMode()))
                .map(speedtestEntityMapper::map);
    }

}
