/*
 * Callback contract for a speed test: repeated onNext updates, then onComplete or onError.
 */
package com.zalbevo.t1r.whoervpn.data.datasource.bmartellib;

import com.zalbevo.t1r.whoervpn.data.model.speedtest.FileTransferModel;

public interface SpeedTestListener {

    void onNext(FileTransferModel fileTransferModel);

    void onError(Throwable e);

    void onComplete();

}
