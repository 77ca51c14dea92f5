/*
 * Turns one measured speed into a timed stream of in-between values, so a display can move
 * smoothly from the last shown speed to the new one. interpolateSpeed clamps the target, works out
 * a step count from the gap, and emits one updated entity every 50 ms. previousSpeed is the state
 * shared between successive calls, and it moves forward only when a stream completes.
 */
package com.zalbevo.t1r.whoervpn.domain.delegate;

import com.zalbevo.t1r.whoervpn.data.helper.FileTransferMarker;
import com.zalbevo.t1r.whoervpn.domain.entity.SpeedTestEntity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InterpolatorDelegate {

    private static final String TAG = "InterpolatorDelegate#";
    /**
     * Number of steps for each whole unit of speed difference. It is also the minimum step count,
     * so even a tiny change takes 8 ticks (400 ms).
     */
    private static final int STEPS_TO_1_MB = 8;
    /**
     * Upper bound on the step count, so one animation lasts at most 100 ticks, about 5 seconds.
     */
    private static final int MAX_STEPS = 100;
    private static final int PERIOD = 50;
    private static final float MAX_SPEED = 100;
    private static final float MIN_SPEED = 0;
    /**
     * Speed that the last completed animation ended on. A stream disposed early leaves it
     * unchanged, so the next call starts from the older value.
     */
    private float previousSpeed = 0;

    @Inject
    public InterpolatorDelegate() {

    }

    public Observable<SpeedTestEntity> interpolateSpeed(SpeedTestEntity entity) {
        float targetSpeed = checkAndCorrectSpeed(entity.getCurrentSpeed());
        float speedDiff = targetSpeed - previousSpeed;
        // Example: going from 10 to 12.5 gives a diff of 2.5 and 16 steps. Going from 0 to a
        // reading of 150, the target clamps to 100, and the 800 steps are capped at 100.
        int steps = calculateSteps(speedDiff);

        // interval runs on RxJava's computation scheduler by default, and take stops it after the
        // given number of emissions. Each emission carries the same mutated entity instance.
        return Observable.interval(PERIOD, TimeUnit.MILLISECONDS)
                .take(steps)
                .map(step -> {
                    float interpolatedSpeed = calculateCurrentSpeed(speedDiff, step + 1, steps, previousSpeed);
                    return setSpeedToEntity(entity, interpolatedSpeed);
                })
                .doOnComplete(() -> previousSpeed = targetSpeed);
    }

    private int calculateSteps(float speedDiff) {
        // The cast truncates before the multiply. A diff of 2.7 gives 2 * 8 = 16, and a diff below
        // 1 gives 0, which is raised to 8. A negative diff uses its size.
        return checkAndCorrectSteps((int) Math.abs(speedDiff) * STEPS_TO_1_MB);
    }

    private float calculateCurrentSpeed(float speedDiff, long step, long stepCount, float startSpeed) {
        // step counts from 1 to stepCount, so the last emitted value equals the target speed.
        return checkAndCorrectSpeed(startSpeed + (speedDiff * step / stepCount));
    }

    /**
     * Clamps the speed to the range 0 to 100, inclusive.
     */
    private float checkAndCorrectSpeed(float speed) {
        float returnSpeed = speed;
        if (Float.compare(speed, MIN_SPEED) < 0) returnSpeed = MIN_SPEED;
        if (Float.compare(speed, MAX_SPEED) > 0) returnSpeed = MAX_SPEED;
        return returnSpeed;
    }

    /**
     * Mutates the passed entity and returns it. A mode that matches neither marker updates only
     * currentSpeed.
     */
    private SpeedTestEntity setSpeedToEntity(SpeedTestEntity entity, float speed) {
        entity.setCurrentSpeed(speed);
        // mode 1 is download, mode 2 is upload
        if (entity.getSpeedTestMode() == FileTransferMarker.DOWNLOAD) {
            entity.setDownloadSpeed(speed);
        } else if (entity.getSpeedTestMode() == FileTransferMarker.UPLOAD) {
            entity.setUploadSpeed(speed);
        }
        return entity;
    }

    private int checkAndCorrectSteps(int steps) {
        int stepsToReturn = steps;
        if (steps < STEPS_TO_1_MB) stepsToReturn = STEPS_TO_1_MB;
        if (steps > MAX_STEPS) stepsToReturn = MAX_STEPS;
        return stepsToReturn;
    }
}
