/*
 * Draws a scrolling traffic line chart on an MPAndroidChart LineChart. setTrafficChart must be
 * called first, and createSpeedChart then fills one data set with ten zero points and styles the
 * chart. Each moveGraph call advances currentX by a small step, appends a zero point when the end
 * of the data comes near the window, and scrolls the view to currentX. addYPointToChart appends a
 * given value, and setPointsToChart replaces the data with a saved set. The methods that read or
 * change entries work on the data set at index 0.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.vpn.delegate;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.di.scope.PerChildFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerChildFragment
public class VpnChartDelegate {

    public static final String TAG = "VpnChartDelegate#";
    /**
     * Width of the visible window in x units, and also the number of initial points.
     */
    private static final int GRAPH_VISIBLE_POINT = 10;
    /**
     * Amount the view advances on each moveGraph call, so 50 calls move it one x unit.
     */
    private static final float X_STEP = 0.02f;
    /**
     * Top of the left axis and the upper clamp for appended y values; nothing enforces a lower
     * bound.
     */
    private static final int MAX_Y_AXIS = 1;

    private LineChart trafficChart;
    /**
     * Left edge of the visible window, which only moveGraph advances.
     */
    private float currentX = 0;
    private final Context context;

    @Inject
    public VpnChartDelegate(Context context) {
        this.context = context;
    }

    public void setTrafficChart(LineChart trafficChart) {
        this.trafficChart = trafficChart;
    }

    /**
     * Needs setTrafficChart first. The line gradient spans the chart's height as it is at the
     * moment of this call.
     */
    public void createSpeedChart() {
        LineDataSet dataSet = createDataSet();
        LineData lineData = new LineData(dataSet);
        trafficChart.setData(lineData);
        settingUpChart();
    }

    private void settingUpChart() {
        trafficChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        trafficChart.setMaxVisibleValueCount(GRAPH_VISIBLE_POINT);
        trafficChart.setVisibleXRangeMaximum(GRAPH_VISIBLE_POINT);
        trafficChart.getDescription().setEnabled(false);
        trafficChart.setTouchEnabled(false);
        trafficChart.getXAxis().setEnabled(false);
        trafficChart.getAxisLeft().setEnabled(false);
        trafficChart.getAxisRight().setEnabled(false);
        Description desc = new Description();
        desc.setText("");
        trafficChart.setDescription(desc);
        trafficChart.getLegend().setEnabled(false);
        trafficChart.setViewPortOffsets(0, 0, 0, 0);
        trafficChart.setNoDataText(""); //clear "No chart data available" label
        trafficChart.getAxisLeft().setAxisMaximum(MAX_Y_AXIS);
    }

    /**
     * Example with the ten initial points (last x = 9) and currentX = 0: the first call gives 0.02
     * >= 9 - 10 and appends x = 10, the second appends x = 11, and the third (0.06 < 11 - 10)
     * appends nothing. After that, a point is appended whenever currentX passes maxX - 10, which
     * keeps the data about 11 units ahead of the window's left edge.
     */
    public void moveGraph() {
        float maxX = getXOfLastPoint(getDataSet());
        currentX = currentX + X_STEP;
        boolean isReachedFrameMax = currentX >= maxX - GRAPH_VISIBLE_POINT;
        if (isReachedFrameMax) {
            addYPointToChart(0);
        }
        invalidate(getData());
        trafficChart.setVisibleXRangeMaximum(GRAPH_VISIBLE_POINT);
        trafficChart.moveViewToX(currentX);
    }

    /**
     * Needs at least one entry; createSpeedChart provides ten.
     */
    private float getXOfLastPoint(ILineDataSet lineDataSet) {
        return lineDataSet.getEntryForIndex(lineDataSet.getEntryCount() - 1).getX();
    }

    public void addYPointToChart(float yOfLastPoint) {
        ILineDataSet lineDataSet = trafficChart.getData().getDataSetByIndex(0);

        if (lineDataSet == null) {
            return;
        }

        // entries beyond the visible frame are merged into the new point
        int indexLimitFrame = (int) (currentX + GRAPH_VISIBLE_POINT) + 2;
        // Example: with currentX = 0.5 the limit is (int) 10.5 + 2 = 12, so in a 14-entry set
        // indexes 13 and 12 have their y added and are removed, and the new point lands at x = 12.
        for (int i = lineDataSet.getEntryCount() - 1; i >= indexLimitFrame; i--) {
            yOfLastPoint = yOfLastPoint + lineDataSet.getEntryForIndex(i).getY();
            lineDataSet.removeEntry(i);
        }
        // Clamp to the Y axis maximum.
        if (yOfLastPoint > MAX_Y_AXIS) {
            yOfLastPoint = MAX_Y_AXIS;
        }
        // Using the entry count as x gives the next consecutive x, because entries start at 0..9
        // and are only ever removed from the end.
        lineDataSet.addEntry(new Entry(lineDataSet.getEntryCount(), yOfLastPoint));
    }

    /**
     * Clears every data set before adding the given one, so the new set becomes index 0 for later
     * calls. A null argument leaves the chart untouched. The view is then moved to the total entry
     * count.
     */
    public void setPointsToChart(ILineDataSet lineDataSet) {
        LineData lineData = trafficChart.getData();
        if (lineDataSet != null) {
            lineData.clearValues();
            lineData.addDataSet(lineDataSet);
            invalidate(lineData);

            trafficChart.setVisibleXRangeMaximum(GRAPH_VISIBLE_POINT);
            trafficChart.moveViewToX(lineData.getEntryCount());
        }
    }

    private void invalidate(LineData data) {
        data.notifyDataChanged();
        trafficChart.notifyDataSetChanged();
    }

    private LineDataSet createDataSet() {
        LineDataSet dataSet = new LineDataSet(getInitArray(), "");
        setupLineChartGradient(trafficChart);
        dataSet.setLineWidth(3);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawValues(false);
        dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.bg_chart_gradient));
        return dataSet;
    }

    private List<Entry> getInitArray() {
        List<Entry> graphPoints = new ArrayList<>();
        // Points 0..9, all at y = 0, so each x equals its index from the start.
        for (int i = 0; i < GRAPH_VISIBLE_POINT; i++) {
            graphPoints.add(new Entry(i, 0));
        }
        return graphPoints;
    }

    private void setupLineChartGradient(LineChart mChart) {
        // Sets the shader on the renderer's paint, running vertically from the top to the chart's
        // current height, with CLAMP past both ends.
        Paint paint = mChart.getRenderer().getPaintRender();
        int height = mChart.getHeight();

        if (context == null) {
            return;
        }

        LinearGradient linGrad = new LinearGradient(
                0, 0,
                0, height,
                ContextCompat.getColor(context, R.color.chartLineGradientStart),
                ContextCompat.getColor(context, R.color.chartLineGradientEnd),
                Shader.TileMode.CLAMP);
        paint.setShader(linGrad);
    }

    private LineData getData() {
        return trafficChart.getData();
    }

    private ILineDataSet getDataSet() {
        return getData().getDataSetByIndex(0);
    }
}
