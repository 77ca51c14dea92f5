/*
 * Produces random numbers in a range, using a new Random on each call.
 */
package com.zalbevo.t1r.whoervpn.utils;

import java.util.Random;

public class RandomUtils {

    public static int getRandomInt(int min, int max){
        // Both ends are inclusive: min 3 and max 5 give nextInt(3) plus 3, which is 3 to 5.
        return new Random().nextInt((max - min) + 1) + min;
    }

    public static float getRandomFloat(float min, float max){
        // The result lies in [min, max), because nextFloat is below 1.
        return min + new Random().nextFloat() * (max - min);
    }
}
