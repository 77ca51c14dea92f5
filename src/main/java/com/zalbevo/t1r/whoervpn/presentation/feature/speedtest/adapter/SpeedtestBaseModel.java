/*
 * Common type for speed-test list rows; the adapter uses getModelType to allow only one row of
 * each type.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

public interface SpeedtestBaseModel {
    String getModelType();
}
