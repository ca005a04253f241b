/*
 * Gives every cell right and bottom offsets as thick as the divider and paints a strip in each, so
 * neighbouring cells are separated by one line while the top row and the left column get none on
 * their outer edge.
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
 * Grid lines: a divider below and to the right of every cell.
 */
public class GridDividerDecoration2 extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public GridDividerDecoration2(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The thickness rule has to match onDraw; otherwise the strips would cover content or
        // leave gaps.
        int size = Math.max(1, mDivider.getIntrinsicHeight());
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = Math.max(1, mDivider.getIntrinsicHeight());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            mDivider.draw(c);
            // The vertical strip ends at the child's bottom, so the small square to the lower
            // right of the cell is not painted by this cell.
            mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            mDivider.draw(c);
        }
    }
}
