/*
 * Compound view that stacks two text labels, a small upper one and a large lower one, taken from
 * the double_label layout. Both constructors read default sizes from the origin_12_sp and
 * origin_24_sp dimensions before init(), because init() inflates the layout, looks up the two
 * TextViews and applies those sizes in pixels. The XML constructor also reads the upperLabel and
 * lowerLabel attributes as initial text. Later setters change size or text. setUpperLabel ignores
 * null, "0" and "0%", so a zero reading leaves the previous upper text showing.
 */
package com.zalbevo.t1r.whoervpn.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalbevo.t1r.whoervpn.R;

public class DoubleLabelTextView extends FrameLayout {

    private TextView upperText;
    private TextView lowerText;
    private float upperTextSize;
    private float lowerTextSize;

    public DoubleLabelTextView(Context context) {
        super(context);
        // Sizes are read before init(), which applies them; reversing the order would apply 0.
        lowerTextSize = getResources().getDimension(R.dimen.origin_24_sp);
        upperTextSize = getResources().getDimension(R.dimen.origin_12_sp);
        init();
    }

    public DoubleLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleLabelTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        lowerText = new TextView(context);
        upperText = new TextView(context);

        // The TypedArray is released in finally so it is returned to the pool even if inflation or
        // a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleLabelTextView, defStyle, 0);

        try {
            lowerTextSize = getResources().getDimension(R.dimen.origin_24_sp);
            upperTextSize = getResources().getDimension(R.dimen.origin_12_sp);

            init();
            // getString yields null when the attribute is not set in XML, which leaves that label
            // empty.
            lowerText.setText(a.getString(R.styleable.DoubleLabelTextView_lowerLabel));
            upperText.setText(a.getString(R.styleable.DoubleLabelTextView_upperLabel));
        } finally {
            a.recycle();
        }
    }

    /**
     * Uses TextView.setTextSize(float), which reads the value in sp, not in the pixel units init()
     * uses.
     */
    public void setUpperTextSize(float textSize) {
        upperText.setTextSize(textSize);
        invalidate();
    }

    public void setLowerTextSize(float textSize) {
        lowerText.setTextSize(textSize);
        invalidate();
    }


    public void setUpperLabel(String label) {
        if (label != null)
            if (!label.equals("0") && !label.equals("0%")) //Don't change if this is no value
                upperText.setText(label);
    }

    public void setLowerLabel(String label) {
        if (label != null)
            lowerText.setText(label);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to the frame; the fields are
        // then pointed at those inflated views, replacing any earlier ones.
        inflate(getContext(), R.layout.double_label, this);

        upperText = findViewById(R.id.upperText);
        lowerText = findViewById(R.id.lowerText);
        upperText.setTextSize(TypedValue.COMPLEX_UNIT_PX, upperTextSize);
        lowerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize);

    }
}
