package com.zalbevo.t1r.whoervpn.presentation.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.utils.UiUtils;

/**
 * Speed meter: a dial arc with a needle and the current speed as text under its centre.
 * The scale is linear, 0 to 100 Mbit/s over a 240 degree arc that opens downwards. The part of
 * the arc up to the needle is drawn in the accent colour. Needle and speed text are hidden until
 * setArrowAndSpeedTextVisible(true); the bare dial stays visible.
 */
public class SpeedTestProgressBar extends View {

    private static final float MIN_SPEED = 0f;
    private static final float MAX_SPEED = 100f;

    /**
     * Canvas angles run clockwise from 3 o'clock, so 150 degrees is lower left and the 240 degree
     * sweep ends at lower right.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;

    private static final int DEFAULT_SIZE_DP = 240;
    // Colours for the light screen background the meter sits on.
    private static final int DIAL_COLOR = Color.parseColor("#CFD8DC");
    private static final int PROGRESS_COLOR = Color.parseColor("#1565C0");
    private static final int NEEDLE_COLOR = Color.parseColor("#37474F");
    private static final int TEXT_COLOR = Color.parseColor("#37474F");

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float speed = MIN_SPEED;
    private boolean arrowAndSpeedTextVisible = false;
    private String unitText = "";

    public SpeedTestProgressBar(Context context) {
        this(context, null);
    }

    public SpeedTestProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedTestProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        float strokeWidth = dp(10);

        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeCap(Paint.Cap.ROUND);
        dialPaint.setStrokeWidth(strokeWidth);
        dialPaint.setColor(DIAL_COLOR);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(PROGRESS_COLOR);

        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        needlePaint.setStrokeWidth(dp(4));
        needlePaint.setColor(NEEDLE_COLOR);

        speedTextPaint.setColor(TEXT_COLOR);
        speedTextPaint.setTextAlign(Paint.Align.CENTER);
        speedTextPaint.setTextSize(sp(32));

        unitTextPaint.setColor(TEXT_COLOR);
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setTextSize(sp(14));

        unitText = getResources().getString(R.string.mb);
    }

    /**
     * Moves the needle to the given speed on the 0-100 scale. Values outside it are clamped, so
     * the needle never leaves the dial; NaN counts as 0.
     */
    public void setArrowAngleBySpeed(float speed) {
        float clamped = speed;
        if (Float.isNaN(clamped) || clamped < MIN_SPEED) clamped = MIN_SPEED;
        if (clamped > MAX_SPEED) clamped = MAX_SPEED;
        this.speed = clamped;
        invalidate();
    }

    /**
     * Shows or hides the needle, the filled part of the arc and the speed text.
     */
    public void setArrowAndSpeedTextVisible(boolean isVisible) {
        this.arrowAndSpeedTextVisible = isVisible;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) dp(DEFAULT_SIZE_DP);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float inset = dialPaint.getStrokeWidth() / 2f;
        float radius = Math.min(contentWidth, contentHeight) / 2f - inset;
        if (radius <= 0) return;

        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, dialPaint);

        if (!arrowAndSpeedTextVisible) return;

        float sweep = SWEEP_ANGLE * (speed - MIN_SPEED) / (MAX_SPEED - MIN_SPEED);
        if (sweep > 0) canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);

        double angle = Math.toRadians(START_ANGLE + sweep);
        float needleLength = radius - dialPaint.getStrokeWidth() - dp(6);
        canvas.drawLine(cx, cy,
                cx + (float) (needleLength * Math.cos(angle)),
                cy + (float) (needleLength * Math.sin(angle)),
                needlePaint);

        // The arc is open at the bottom, so the text sits in the gap below the needle's pivot.
        float speedBaseline = cy + radius * 0.55f;
        canvas.drawText(UiUtils.meterCountUtil(speed), cx, speedBaseline, speedTextPaint);
        canvas.drawText(unitText, cx, speedBaseline + unitTextPaint.getTextSize() * 1.3f, unitTextPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
