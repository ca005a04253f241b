/*
 * getItemOffsets reserves space for the dividers and onDraw paints the drawable into that space.
 * Both apply the same rules: rows before mStartPosition get nothing, row 0 gets a top line only
 * with showFirst, and each row gets a bottom line except the last, which gets one only with
 * showLast. Because of this the two methods must be changed together. The line is as thick as the
 * drawable's intrinsic height, and never thinner than 1px.
 */
package com.selnevan.base.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selnevan.base.R;

/**
 * Horizontal divider between the rows of a vertical list, optionally above the first and below
 * the last row, indented by a left margin.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirst;
    private final boolean mShowLast;
    /**
     * In pixels. The margins shorten only the painted line, measured from the list's padded edges,
     * and do not change any offset.
     */
    private int mMarginLeft;
    private int mMarginRight;
    /**
     * The default of 0 gives every row a divider.
     */
    private int mStartPosition;

    public DividerItemDecoration(Context context) {
        this(context, R.drawable.shape_divider, false, false);
    }

    public DividerItemDecoration(Context context, boolean showFirst, boolean showLast) {
        this(context, R.drawable.shape_divider, showFirst, showLast);
    }

    public DividerItemDecoration(Context context, int drawableRes, boolean showFirst, boolean showLast) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mShowFirst = showFirst;
        mShowLast = showLast;
    }

    public void setMarginLeft(int marginLeft) {
        mMarginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        mMarginRight = marginRight;
    }

    /**
     * Rows before this position (e.g. headers) get no divider.
     */
    public void setStartPosition(int startPosition) {
        mStartPosition = startPosition;
    }

    private int height() {
        // A drawable with no intrinsic height reports -1, and this still yields a 1px line.
        return Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that is being removed reports NO_POSITION (-1), which is below any start position
        // of 0 or more, so it gets no space.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position < mStartPosition) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.top = (position == 0 && mShowFirst) ? height() : 0;
        // Counts items through the RecyclerView state. With 5 items, positions 0 to 3 get a bottom
        // line and position 4 gets one only with showLast.
        outRect.bottom = (position < count - 1 || mShowLast) ? height() : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every row uses the same horizontal span: the list's inner width minus both margins.
        int left = parent.getPaddingLeft() + mMarginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginRight;
        int count = state.getItemCount();
        // Only attached children are looped over. Because this is onDraw, the lines are painted
        // beneath the child views.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < mStartPosition) {
                continue;
            }
            if (position == 0 && mShowFirst) {
                // Fills the space reserved by outRect.top, directly above row 0.
                mDivider.setBounds(left, child.getTop() - height(), right, child.getTop());
                mDivider.draw(c);
            }
            if (position < count - 1 || mShowLast) {
                mDivider.setBounds(left, child.getBottom(), right, child.getBottom() + height());
                mDivider.draw(c);
            }
        }
    }
}
