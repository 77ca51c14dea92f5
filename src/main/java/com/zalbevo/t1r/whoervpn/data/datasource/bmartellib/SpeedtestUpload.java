/*
 * Runs a timed upload speed test with a SpeedTestSocket and passes its reports to the caller's
 * SpeedTestListener as mapped models. runUploadSpeedtest creates a new socket, keeps it in a
 * field, attaches a listener and starts the upload. stopTask later acts on whichever socket that
 * field holds. Progress reports arrive as onNext calls. The end arrives as one last onNext
 * followed by onComplete, and a failure arrives as onError.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.bmartellib;

import android.accounts.NetworkErrorException;

import com.zalbevo.t1r.whoervpn.data.helper.FileTransferMarker;
import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.data.mapper.FileTransferModelMapper;
import com.zalbevo.t1r.whoervpn.helpers.Const;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import javax.inject.Inject;

public class SpeedtestUpload {

    private final String TAG = "SpeedtestUpload#";
    private final FileTransferModelMapper mapper;

    private static final int SOCKET_TIMEOUT = 20000; // in milliseconds
    private static final int FIXED_TIME = 10000; // in milliseconds
    /**
     * With FIXED_TIME at 10000 ms, a 400 ms report interval gives about 25 progress reports per
     * run.
     */
    private static final int REPORT_INTERVAL = 400;

    private SpeedTestSocket speedTestSocket;

    @Inject
    public SpeedtestUpload(FileTransferModelMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Uploads Const.SPEED_TEST_FILESIZE bytes to uploadUrl for a fixed time.
     */
    public void runUploadSpeedtest(String uploadUrl, final SpeedTestListener speedTestListener) {

        // Each run gets a fresh socket and overwrites the field, so stopTask reaches only the most
        // recent run.
        speedTestSocket = getNewSpeedTestSocket();

        speedTestSocket.setSocketTimeout(SOCKET_TIMEOUT);

        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                // Detaching first keeps this listener from hearing anything more from the socket
                // after the final report.
                speedTestSocket.removeSpeedTestListener(this);
                // The final report is mapped with 0, progress reports with 2 (upload).
                speedTestListener.onNext(mapper.map(report, false, FileTransferMarker.NONE));
                speedTestListener.onComplete();
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                speedTestListener.onNext(mapper.map(report, false, FileTransferMarker.UPLOAD));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {

                RemoteLogManager.getInstance().error("Speedtest upload error: " + speedTestError + " : " + errorMessage);
                // The caller gets only a generic exception; the library's error type and message
                // go to the remote log alone.
                speedTestListener.onError(new NetworkErrorException("Speedtest error"));
            }
        });

        speedTestSocket.startFixedUpload(uploadUrl, (int) Const.SPEED_TEST_FILESIZE, FIXED_TIME, REPORT_INTERVAL);

    }

    private SpeedTestSocket getNewSpeedTestSocket() {
        return new SpeedTestSocket();
    }

    public void stopTask() {
        // Does nothing if no upload has been started.
        if (speedTestSocket == null) return;
        speedTestSocket.forceStopTask();
        speedTestSocket.clearListeners();
    }
}
