package com.zalbevo.t1r.whoervpn.data.converter;

import com.zalbevo.t1r.whoervpn.data.helper.FileTransferMarker;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.FileTransferModel;
import com.zalbevo.t1r.whoervpn.data.model.speedtest.SpeedTestModel;

import javax.inject.Inject;

public class SpeedTestModelConverter {

    @Inject
    public SpeedTestModelConverter() {
    }

    public SpeedTestModel setSpeedToModel(SpeedTestModel speedTestModel, FileTransferModel fileTransferModel, int mode) {
        // jspeedtest reports its start time from System.nanoTime(), so the elapsed time is taken on
        // that clock and turned into milliseconds.
        long end = System.nanoTime();
        long time = (end - fileTransferModel.getStartTimeMillis()) / 1000000L;

        // A zero interval would divide by zero; 1 ms is used instead.
        if (time == 0) time = 1;

        // Example: 1048576 bytes in 1000 ms gives 8.0 below, using 1024-based megabits.
        long bytesRead = fileTransferModel.getTotalBytesRead();

        // bytes per millisecond -> megabits per second
        float mbps = (bytesRead * 1000f / time) / 1024f / 1024f * 8f;

        speedTestModel.setSpeedTestMode(mode);
        speedTestModel.setCurrentSpeed(mbps);

        // Mode 1 fills download speed and mode 2 upload speed; other modes only set current speed.
        if (mode == FileTransferMarker.DOWNLOAD) speedTestModel.setDownloadSpeed(mbps);
        else if (mode == FileTransferMarker.UPLOAD)
            speedTestModel.setUploadSpeed(mbps);

        // Mode 0 still records the mode but reports current speed as zero.
        if (mode == FileTransferMarker.NONE) speedTestModel.setCurrentSpeed(0f);

        return speedTestModel;
    }
}
