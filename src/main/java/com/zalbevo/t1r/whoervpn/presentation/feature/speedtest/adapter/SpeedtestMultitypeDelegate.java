/*
 * Maps each speedtest list item to a layout for a multi-type adapter. The constructor registers
 * one layout per item type constant, and getItemType picks the constant from the item's runtime
 * class.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zalbevo.t1r.whoervpn.R;

public class SpeedtestMultitypeDelegate extends MultiTypeDelegate<SpeedtestBaseModel> {

    public SpeedtestMultitypeDelegate() {
        super();
        initLayouts();
    }

    private void initLayouts() {
        registerItemType(SpeedtestAdapterConst.SPEEDTEST_METER_MODEL,
                R.layout.item_speedtest_meter);
        registerItemType(SpeedtestAdapterConst.SPEEDTEST_SPEED_MODEL,
                R.layout.item_speedtest_speed);
        registerItemType(SpeedtestAdapterConst.SPEEDTEST_RESULT_MODEL,
                R.layout.item_speedtest_result);
    }

    /**
     * Chooses by instanceof rather than by getModelType, so a new item class needs both a branch
     * here and a registerItemType call in initLayouts.
     */
    @Override
    protected int getItemType(SpeedtestBaseModel entity) {
        if (entity instanceof SpeedtestMeterViewModel) {
            return SpeedtestAdapterConst.SPEEDTEST_METER_MODEL;
        } else if (entity instanceof SpeedtestSpeedViewModel) {
            return SpeedtestAdapterConst.SPEEDTEST_SPEED_MODEL;
        } else if (entity instanceof SpeedtestResultViewModel) {
            return SpeedtestAdapterConst.SPEEDTEST_RESULT_MODEL;
        } else {
            // No layout is registered for NO_MODEL.
            return SpeedtestAdapterConst.NO_MODEL;
        }
    }
}
