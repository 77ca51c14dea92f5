// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. A View that draws its LineData as filled lines over a window of X values; no
// axes, legend, description, value labels or touch handling (those settings are only stored).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends View {

    /** Space kept on each side of the drawing until setViewPortOffsets is called, in dp. */
    private static final float DEFAULT_OFFSET_DP = 15f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final LineChartRenderer renderer = new LineChartRenderer();
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    private Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available";
    private int maxVisibleCount = 100;
    private boolean touchEnabled = true;

    private boolean customOffsets;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left edge of the window of X values in view; NaN until first set from the data. */
    private float viewLeftX = Float.NaN;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows data from the start of its X range.
     */
    public void setData(LineData data) {
        this.data = data;
        viewLeftX = Float.NaN;
        calcMinMax();
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /**
     * Call after the data changed (and after LineData.notifyDataChanged): the axes take the
     * data's new min and max, then the view redraws.
     */
    public void notifyDataSetChanged() {
        calcMinMax();
        invalidate();
    }

    private void calcMinMax() {
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        if (Float.isNaN(viewLeftX)) {
            viewLeftX = xAxis.getAxisMinimum();
        }
        viewLeftX = clampLeftX(viewLeftX);
    }

    /**
     * At most this many X units are in view at once; a shorter X range shows whole.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        if (!Float.isNaN(viewLeftX)) {
            viewLeftX = clampLeftX(viewLeftX);
        }
        invalidate();
    }

    /**
     * Scrolls so xValue is at the left edge, as far as the data reaches: the window never passes
     * the end of the X range.
     */
    public void moveViewToX(float xValue) {
        viewLeftX = clampLeftX(xValue);
        invalidate();
    }

    private float visibleXRange() {
        float range = xAxis.getAxisRange();
        if (visibleXRangeMaximum > 0f && visibleXRangeMaximum < range) {
            return visibleXRangeMaximum;
        }
        return range;
    }

    private float clampLeftX(float x) {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum() - visibleXRange();
        return Math.max(min, Math.min(max, x));
    }

    /**
     * Space in pixels between the view's edges and the drawing.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = true;
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /**
     * Drawn in the middle of the view while it has no data; an empty text draws nothing.
     */
    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Its range (see setAxisMaximum) maps Y values onto the view's height.
     */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    /**
     * Stored only: no value labels are drawn.
     */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    /**
     * Stored only: the view handles no touches.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (data == null && noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (customOffsets) {
            content.set(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);
        } else {
            float offset = DEFAULT_OFFSET_DP * density;
            content.set(offset, offset, getWidth() - offset, getHeight() - offset);
        }
        float fromX = clampLeftX(viewLeftX);
        float toX = fromX + visibleXRange();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet dataSet = data.getDataSetByIndex(i);
            renderer.drawDataSet(canvas, dataSet, content, fromX, toX,
                    axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum(), density);
        }
    }
}
