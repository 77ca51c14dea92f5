// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. Draws one data set as a line over its fill; the line uses the render paint, so a
// shader set on getPaintRender() colours it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChartRenderer {

    private final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer() {
        renderPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The paint the line is stroked with.
     */
    public Paint getPaintRender() {
        return renderPaint;
    }

    /**
     * Maps X from xFrom..xTo onto content's width and Y from yFrom..yTo onto its height (up), and
     * draws inside content only: first the fill from the line down to content's bottom (with the
     * data set's fill drawable, else its fill colour), then the line, lineWidth dp wide.
     */
    public void drawDataSet(Canvas canvas, ILineDataSet dataSet, RectF content,
                            float xFrom, float xTo, float yFrom, float yTo, float density) {
        int count = dataSet.getEntryCount();
        if (count == 0 || xTo <= xFrom || yTo <= yFrom || content.isEmpty()) {
            return;
        }
        float scaleX = content.width() / (xTo - xFrom);
        float scaleY = content.height() / (yTo - yFrom);

        Path line = new Path();
        float firstX = 0f;
        float previousX = 0f;
        float previousY = 0f;
        for (int i = 0; i < count; i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            float x = content.left + (entry.getX() - xFrom) * scaleX;
            float y = content.bottom - (entry.getY() - yFrom) * scaleY;
            if (i == 0) {
                line.moveTo(x, y);
                firstX = x;
            } else if (dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float middleX = previousX + (x - previousX) / 2f;
                line.cubicTo(middleX, previousY, middleX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            previousX = x;
            previousY = y;
        }

        canvas.save();
        canvas.clipRect(content);

        if (dataSet.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(previousX, content.bottom);
            fill.lineTo(firstX, content.bottom);
            fill.close();
            drawFill(canvas, fill, dataSet, content);
        }

        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(dataSet.getLineWidth() * density);
        renderPaint.setColor(dataSet.getColor());
        canvas.drawPath(line, renderPaint);
        renderPaint.setStyle(Paint.Style.FILL);

        canvas.restore();
    }

    private void drawFill(Canvas canvas, Path fill, ILineDataSet dataSet, RectF content) {
        canvas.save();
        canvas.clipPath(fill);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawable.setBounds((int) content.left, (int) content.top,
                    (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
        } else {
            int color = (dataSet.getFillAlpha() << 24) | (dataSet.getFillColor() & 0xffffff);
            canvas.drawColor(color);
        }
        canvas.restore();
    }
}
