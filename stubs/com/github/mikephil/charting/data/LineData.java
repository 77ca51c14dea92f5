// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. The data sets a LineChart draws, with their overall min and max.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets = new ArrayList<>();

    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(ILineDataSet... dataSets) {
        for (ILineDataSet dataSet : dataSets) {
            if (dataSet != null) {
                this.dataSets.add(dataSet);
            }
        }
        calcMinMax();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * Null if there is no data set at index.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    public void addDataSet(ILineDataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        dataSets.add(dataSet);
        calcMinMax();
    }

    /**
     * Removes every data set.
     */
    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    /**
     * Call after entries were added or removed: every data set and then the whole recompute their
     * min and max.
     */
    public void notifyDataChanged() {
        for (ILineDataSet dataSet : dataSets) {
            dataSet.calcMinMax();
        }
        calcMinMax();
    }

    /**
     * All entries of all data sets.
     */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet dataSet : dataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    private void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet dataSet : dataSets) {
            if (dataSet.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, dataSet.getXMin());
            xMax = Math.max(xMax, dataSet.getXMax());
            yMin = Math.min(yMin, dataSet.getYMin());
            yMax = Math.max(yMax, dataSet.getYMax());
        }
    }

    /**
     * Float.MAX_VALUE while there are no entries, like getYMin.
     */
    public float getXMin() {
        return xMin;
    }

    /**
     * -Float.MAX_VALUE while there are no entries, like getYMax.
     */
    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
