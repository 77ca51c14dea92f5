/*
 * Drives the arrows animation on the adapter's download and upload icons from the current
 * speedtest mode, passing each start or stop to SpeedtestAnimationDelegate. The manager remembers
 * the last mode it applied and ignores calls that repeat it, so the start flag only takes effect
 * when the mode changes. Mode 1 animates only the download icon, mode 2 animates only the upload
 * icon, and any other value applies the flag to both. repeateStartAnimation clears the remembered
 * mode so that the last mode is applied again.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.manager;

import android.view.View;

import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter.SpeedtestAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.delegate.SpeedtestAnimationDelegate;

public class SpeedtestAnimationManager {
    private static final String TAG = "SpeedtestAnimationMa#";
    private final SpeedtestAdapter adapter;
    private final SpeedtestAnimationDelegate speedtestAnimationDelegate;
    /**
     * 0 is the starting no-mode value, so a first call with mode 0 does nothing.
     */
    private int previousSpeedtestMode = 0;
    private boolean isRunning = false;

    public SpeedtestAnimationManager(SpeedtestAnimationDelegate speedtestAnimationDelegate,
                                     SpeedtestAdapter adapter) {
        this.speedtestAnimationDelegate = speedtestAnimationDelegate;
        this.adapter = adapter;
    }

    //speedTestMode: isDownloadMode: 1, isUploadMode: 2
    public void setSpeedtestArrowsTwoWaysAnimation(boolean isDesiredStartAnimation,
                                                   int speedTestMode) {
        // A repeated mode is ignored. For example, after (true, 1) has been applied, a later
        // (false, 1) does nothing and the download arrows keep running. Only a different mode,
        // such as (false, 0), stops them.
        if(previousSpeedtestMode != speedTestMode){
            selectFitAnimation(isDesiredStartAnimation, speedTestMode);
            this.previousSpeedtestMode = speedTestMode;
            isRunning = true;
        }
    }
    
    private void selectFitAnimation(boolean isDesiredStartAnimation,
                                    int speedTestMode) {
        // download
        if(speedTestMode == 1) {
            // The other direction's icon is stopped first, so only one direction animates at a
            // time.
            startOrStopArrowsTwoWaysAnimation(false, adapter.getTwoArrowsAnimatedUploadIcon());
            startOrStopArrowsTwoWaysAnimation(isDesiredStartAnimation,
                    adapter.getTwoArrowsAnimatedDownloadIcon());
        //upload
        } else if(speedTestMode == 2) {
            startOrStopArrowsTwoWaysAnimation(false, adapter.getTwoArrowsAnimatedDownloadIcon());
            startOrStopArrowsTwoWaysAnimation(isDesiredStartAnimation,
                    adapter.getTwoArrowsAnimatedUploadIcon());
        //no mode
        } else {
            isRunning = false;
            // With no mode, both icons follow the flag, so (false, 0) after mode 1 or 2 stops both
            // sets of arrows.
            startOrStopArrowsTwoWaysAnimation(isDesiredStartAnimation,
                    adapter.getTwoArrowsAnimatedDownloadIcon());
            startOrStopArrowsTwoWaysAnimation(isDesiredStartAnimation,
                    adapter.getTwoArrowsAnimatedUploadIcon());
        }
    }


    private void startOrStopArrowsTwoWaysAnimation(boolean isStartAnimation, View viewWithAnimation) {
        // An icon the adapter returns as null is skipped, but the caller still records the mode. A
        // later call with the same mode will not retry that icon; only repeateStartAnimation will.
        if(viewWithAnimation == null) {
            return;
        }

        if (isStartAnimation) {
            speedtestAnimationDelegate.startAnimation(viewWithAnimation);
        } else {
            speedtestAnimationDelegate.stopAnimation(viewWithAnimation);
        }
    }

    public void repeateStartAnimation() {
        int previousMode = previousSpeedtestMode;
        // Resetting to 0 lets the mode check pass for the saved mode. If the saved mode was
        // already 0, the check 0 != 0 fails and nothing restarts.
        previousSpeedtestMode = 0;
        setSpeedtestArrowsTwoWaysAnimation(true, previousMode);
    }
}
