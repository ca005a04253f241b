/*
 * Adds a fixed gap above every row, the first included, by setting only the top offset; nothing is
 * painted in the gap.
 */
package com.selnevan.base.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap above every row of a list.
 */
public class SpacingTopDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public SpacingTopDecoration(int space) {
        mSpace = space;
    }

    /**
     * getDimensionPixelSize turns the dimension resource into whole pixels.
     */
    public SpacingTopDecoration(Context context, int dimenRes) {
        this(context.getResources().getDimensionPixelSize(dimenRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top side is written; the other sides keep the values passed in.
        outRect.top = mSpace;
    }
}
