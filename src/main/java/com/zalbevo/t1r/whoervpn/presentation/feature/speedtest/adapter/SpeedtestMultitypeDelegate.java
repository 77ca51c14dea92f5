package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zalbevo.t1r.whoervpn.R;

public class SpeedtestMultitypeDelegate extends MultiTypeDelegate<SpeedtestBaseModel> {

    public SpeedtestMultitypeDelegate() {
        super();
        // Layouts are registered in the constructor, so they exist before any item type is looked
        // up.
        initLayouts();
    }

    // Item types: 0 = meter, 1 = speed, 2 = result
    private void initLayouts() {
        // These numbers must match the ones getItemType returns.
        registerItemType(0,
                R.layout.item_speedtest_meter);
        registerItemType(1,
                R.layout.item_speedtest_speed);
        registerItemType(2,
                R.layout.item_speedtest_result);
    }

    @Override
    protected int getItemType(SpeedtestBaseModel entity) {
        if (entity instanceof SpeedtestMeterViewModel) {
            return 0;
        } else if (entity instanceof SpeedtestSpeedViewModel) {
            return 1;
        } else if (entity instanceof SpeedtestResultViewModel) {
            return 2;
        } else {
            // No layout is registered for -1.
            return -1;
        }
    }
}
