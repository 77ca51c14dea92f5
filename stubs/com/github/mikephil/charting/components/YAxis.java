// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. A vertical axis: the left one's range maps Y values to the chart's height.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Percent of the range left free under and over the data. */
    private static final float SPACE_PERCENT = 10f;

    @Override
    protected float spaceBelow(float range) {
        return range / 100f * SPACE_PERCENT;
    }

    @Override
    protected float spaceAbove(float range) {
        return range / 100f * SPACE_PERCENT;
    }
}
