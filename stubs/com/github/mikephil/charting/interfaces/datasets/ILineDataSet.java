// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. The data set view that LineData, LineChart and its renderer read.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {

    int getEntryCount();

    /**
     * Entries keep the order they were added in; the line joins them in that order.
     */
    Entry getEntryForIndex(int index);

    /**
     * Appends the entry and widens the min and max to take it in.
     */
    boolean addEntry(Entry entry);

    /**
     * Removes the entry at index and recomputes the min and max. False if index is out of range.
     */
    boolean removeEntry(int index);

    /**
     * Recomputes the min and max of X and Y over all entries.
     */
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    LineDataSet.Mode getMode();

    /**
     * In dp.
     */
    float getLineWidth();

    int getColor();

    boolean isDrawFilledEnabled();

    /**
     * Null unless set; then the fill uses getFillColor and getFillAlpha.
     */
    Drawable getFillDrawable();

    int getFillColor();

    /**
     * 0 to 255.
     */
    int getFillAlpha();
}
