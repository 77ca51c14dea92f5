/*
 * Starts and stops the two-way arrows animation on a given view, loading the animation resource
 * through the stored Context. startAnimation makes the view visible and then starts the animation.
 * stopAnimation hides the view and then clears the animation. Each call logs the current time.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.delegate;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.utils.LogUtils;

public class SpeedtestAnimationDelegate {
    private static final String TAG = "SpeedtestAnimationDel#";
    private final Context context;

    public SpeedtestAnimationDelegate(Context context){
        this.context = context;
    }

    public void startAnimation(View view){
        LogUtils.log(TAG, "startAnimation " + System.currentTimeMillis());
        view.requestLayout();
        view.setVisibility(View.VISIBLE);
        view.startAnimation(getArrowsTwoWayAnimation());
    }

    public void stopAnimation(View view){
        LogUtils.log(TAG, "stopAnimation " + System.currentTimeMillis());
        view.requestLayout();
        // INVISIBLE rather than GONE keeps the view's space in the layout, so hiding the arrows
        // does not move neighbouring views.
        view.setVisibility(View.INVISIBLE);
        view.clearAnimation();
    }


    /**
     * Loads a new Animation object on every call, so each start gets its own instance.
     */
    private Animation getArrowsTwoWayAnimation(){
        return AnimationUtils.loadAnimation(context, R.anim.arrows_two_ways_animation);
    }
}
