/*
 * Two sets of row identifiers for the speed-test list: the strings are model type keys compared in
 * SpeedtestAdapter, and the ints are the view types that convert switches on. NO_MODEL is -1,
 * outside the range 0 to 2.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

public class SpeedtestAdapterConst {
    public static final String SPEEDTEST_METER_MODEL_STRING = "SPEEDTEST_METER_MODEL_STRING";
    public static final String SPEEDTEST_SPEED_MODEL_STRING = "SPEEDTEST_SPEED_MODEL_STRING";
    public static final String SPEEDTEST_RESULT_MODEL_STRING = "SPEEDTEST_RESULT_MODEL_STRING";

    public static final int SPEEDTEST_METER_MODEL = 0;
    public static final int SPEEDTEST_SPEED_MODEL = 1;
    public static final int SPEEDTEST_RESULT_MODEL = 2;
    public static final int NO_MODEL = -1;
}
