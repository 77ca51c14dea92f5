// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. Entries plus the look of their line; circles, highlight and value labels are
// never drawn, so those setters only store their value.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the entries together with their X and Y bounds; addEntry widens the
 * bounds, while removeEntry and calcMinMax recompute them. The line colour, fill colour and fill
 * alpha are fixed values in this stub, whereas MPAndroidChart lets them be set.
 */
public class LineDataSet implements ILineDataSet {

    public enum Mode {
        /** Straight segments between entries. */
        LINEAR,
        /** Each segment is a cubic curve that leaves and meets its entries horizontally. */
        HORIZONTAL_BEZIER
    }

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);
    private static final int DEFAULT_FILL_ALPHA = 85;

    private final List<Entry> entries;
    private final String label;

    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean drawCircles = true;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        // The list is copied, so entries the caller later adds to or removes from its own list do
        // not reach this set, unlike MPAndroidChart, which keeps the caller's list.
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
        calcMinMax();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public boolean addEntry(Entry entry) {
        if (entry == null) {
            return false;
        }
        entries.add(entry);
        takeIn(entry);
        return true;
    }

    @Override
    public boolean removeEntry(int index) {
        if (index < 0 || index >= entries.size()) {
            return false;
        }
        entries.remove(index);
        calcMinMax();
        return true;
    }

    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            takeIn(entry);
        }
    }

    private void takeIn(Entry entry) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * In dp, kept between 0.2 and 10.
     */
    public void setLineWidth(float width) {
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getColor() {
        return DEFAULT_COLOR;
    }

    /**
     * Fills the area between the line and the bottom of the chart.
     */
    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    @Override
    public int getFillColor() {
        return DEFAULT_COLOR;
    }

    @Override
    public int getFillAlpha() {
        return DEFAULT_FILL_ALPHA;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
