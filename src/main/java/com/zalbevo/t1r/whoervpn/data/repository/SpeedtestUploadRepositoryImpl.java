/*
 * Runs an upload speed test against a host's upload URL and turns every progress update into a
 * SpeedTestEntity. runUploadSpeedtest adapts the listener callbacks of SpeedtestUpload into an
 * Observable. measureUploadSpeed passes each FileTransferModel, with its transfer mode and the
 * caller's SpeedTestModel, to the converter, then maps the result.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import com.zalbevo.t1r.whoervpn.data.converter.SpeedTestModelConverter;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedTestListener;
import com.zalbevo.t1r.whoervpn.data.datasource.bmartellib.SpeedtestUpload;
import com.zalbevo.t1r.whoervpn.data.mapper.SpeedtestEntityMapper;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.FileTransferModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;
import com.zalbevo.t1r.whoervpn.domain.repository.SpeedtestUploadRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SpeedtestUploadRepositoryImpl implements SpeedtestUploadRepository {

    private final String TAG = "SpeedtestUploadRepositoryImpl#";
    private final SpeedtestUpload speedtestUpload;
    private final SpeedtestEntityMapper speedtestEntityMapper;
    private final SpeedTestModelConverter converter;

    @Inject
    public SpeedtestUploadRepositoryImpl(SpeedtestUpload speedtestUpload,
                                         SpeedtestEntityMapper speedtestEntityMapper,
                                         SpeedTestModelConverter converter) {
        this.speedtestUpload = speedtestUpload;
        this.speedtestEntityMapper = speedtestEntityMapper;
        this.converter = converter;
    }

    private Observable<FileTransferModel> runUploadSpeedtest(String uploadUrl) {
        // The upload starts only when the Observable is subscribed, and every subscription starts
        // its own run.
        return Observable.create(emitter -> {
            speedtestUpload.runUploadSpeedtest(uploadUrl, new SpeedTestListener() {
                @Override
                public void onComplete() {
                    emitter.onComplete();
                }

                @Override
                public void onNext(FileTransferModel fileTransferModel) {
                    emitter.onNext(fileTransferModel);
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                }
            });
            // The cancellable runs when the subscription is disposed and also after onComplete or
            // onError, so stopTask is called whenever the stream ends.
            emitter.setCancellable(speedtestUpload::stopTask);
        });
    }

    @Override
    public Observable<SpeedTestEntity> measureUploadSpeed(SpeedTestModel model) {
        // Unlike the download test, no file name is passed; only the upload URL from the host's
        // database model is used.
        return runUploadSpeedtest(model.getSpeedtestHostDbModel().getUploadUrl())
                .map(fileTransferModel ->
                        converter.setSpeedToModel(model, fileTransferModel, fileTransferModel.getFileTransferMode()))
                .map(speedtestEntityMapper::map);
    }
}
