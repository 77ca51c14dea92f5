/*
 * Turns a speed-test library progress report into a FileTransferModel and adds the done flag and
 * transfer mode supplied by the caller.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.FileTransferModel;

import fr.bmartel.speedtest.SpeedTestReport;

import javax.inject.Inject;

public class FileTransferModelMapper {

    @Inject
    public FileTransferModelMapper() {
    }

    public FileTransferModel map(SpeedTestReport speedTestReport, boolean isDone, int fileTransferMode) {
        FileTransferModel model = new FileTransferModel();
        // Bytes moved so far come from the temporary packet size and the full length from the
        // total packet size. A report at 256 of 1024 bytes maps to totalBytesRead 256 and
        // contentLength 1024.
        model.setTotalBytesRead(speedTestReport.getTemporaryPacketSize());
        model.setContentLength(speedTestReport.getTotalPacketSize());
        model.setDone(isDone);
        model.setStartTimeMillis(speedTestReport.getStartTime());
        model.setFileTransferMode(fileTransferMode);
        return model;
    }
}
