// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. The horizontal axis: its range sets which X values are in view.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    /**
     * Stored only: the axis is not drawn.
     */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
