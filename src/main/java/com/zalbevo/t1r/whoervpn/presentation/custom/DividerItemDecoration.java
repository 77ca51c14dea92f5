/*
 * RecyclerView decoration that separates items with one drawable. getItemOffsets makes room by
 * pushing every item except the first down by the drawable's intrinsic height. onDraw then paints
 * the drawable into that gap, just below each attached child except the last. Because drawing
 * happens in onDraw, the divider is painted before the item views, beneath them.
 */
package com.zalbevo.t1r.whoervpn.presentation.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The item at adapter position 0 has nothing above it, so it gets no gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // Drawable.getIntrinsicHeight() is -1 for drawables without an intrinsic size, so the
        // divider needs a real height for the gap to make sense.
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The divider spans the parent's width minus its left and right padding, e.g. width 1080
        // with 16 px padding each side gives x from 16 to 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Only the attached children are visited; with 5 on screen, 4 dividers are drawn, none
        // after the last child.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin, filling the top offset reserved
            // for the next item.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
