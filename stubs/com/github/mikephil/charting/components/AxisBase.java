// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. An axis's value range, computed from the data unless a bound is set.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;

    /**
     * Fixes the top of the range; the data no longer moves it.
     */
    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisRange() {
        return Math.abs(axisMaximum - axisMinimum);
    }

    /**
     * Sets the range from the data's min and max, keeping a maximum set by setAxisMaximum. An
     * empty range is widened by 1 on each side.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        float range = Math.abs(max - min);
        axisMinimum = min - spaceBelow(range);
        axisMaximum = customAxisMax ? axisMaximum : max + spaceAbove(range);
    }

    /**
     * Room left under the data; none by default.
     */
    protected float spaceBelow(float range) {
        return 0f;
    }

    /**
     * Room left over the data; none by default.
     */
    protected float spaceAbove(float range) {
        return 0f;
    }
}
