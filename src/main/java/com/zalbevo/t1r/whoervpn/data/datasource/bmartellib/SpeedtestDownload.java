/*
 * Runs a timed download speed test with the fr.bmartel SpeedTestSocket and forwards its reports,
 * mapped to FileTransferModel, to a SpeedTestListener. runDownloadSpeedtest creates a socket,
 * stores it in a field and attaches a listener. Progress reports are marked DOWNLOAD, the final
 * report is marked NONE and followed by onComplete, and errors are logged remotely, then passed on
 * as a NetworkErrorException. stopTask acts on whichever socket the latest run stored.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.bmartellib;

import android.accounts.NetworkErrorException;

import com.zalbevo.t1r.whoervpn.data.helper.FileTransferMarker;
import com.zalbevo.t1r.whoervpn.data.logging.RemoteLogManager;
import com.zalbevo.t1r.whoervpn.data.mapper.FileTransferModelMapper;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import java.net.URISyntaxException;

import javax.inject.Inject;

public class SpeedtestDownload {

    private final String TAG = "SpeedtestDownload#";
    private final FileTransferModelMapper mapper;

    private static final int SOCKET_TIMEOUT = 20000; // in milliseconds
    /**
     * The download lasts a fixed 10000 ms with a report every 400 ms, so about 25 progress updates
     * come before completion.
     */
    private static final int FIXED_TIME = 10000; // in milliseconds
    private static final int REPORT_INTERVAL = 400;

    private SpeedTestSocket speedTestSocket;

    @Inject
    public SpeedtestDownload(FileTransferModelMapper mapper) {
        this.mapper = mapper;
    }

    public void runDownloadSpeedtest(String baseUrl, String downloadServerPath, final SpeedTestListener speedTestListener) throws URISyntaxException {

        // Each run replaces this field, so stopTask can reach only the latest run's socket.
        speedTestSocket = getNewSpeedTestSocket();

        speedTestSocket.setSocketTimeout(SOCKET_TIMEOUT);

        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                // The listener unregisters itself so that the finished socket sends no further
                // callbacks.
                speedTestSocket.removeSpeedTestListener(this);
                speedTestListener.onNext(mapper.map(report, false, FileTransferMarker.NONE));
                speedTestListener.onComplete();
            }


            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                speedTestListener.onNext(mapper.map(report, false, FileTransferMarker.DOWNLOAD));
            }


            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {

                RemoteLogManager.getInstance().error("Speedtest download error: " + speedTestError + " : " + errorMessage);
                // The library's error details reach only the remote log; the caller gets a generic
                // exception.
                speedTestListener.onError(new NetworkErrorException("Speedtest error"));
            }
        });

        // The path is appended as is, so baseUrl and downloadServerPath must together form a valid
        // URL.
        String downloadUrl = baseUrl + downloadServerPath;
        speedTestSocket.startFixedDownload(downloadUrl, FIXED_TIME, REPORT_INTERVAL);

    }

    private SpeedTestSocket getNewSpeedTestSocket() {
        return new SpeedTestSocket();
    }

    public void stopTask() {
        // Does nothing if no test has been started yet.
        if (speedTestSocket == null) return;
        speedTestSocket.forceStopTask();
        speedTestSocket.clearListeners();
    }
}
