package com.selnevan.base.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap around every item: half the space on each side, so neighbours are a whole space apart.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public SpacingDecoration(int space) {
        mSpace = space;
    }

    public SpacingDecoration(Context context, int dimenRes) {
        this(context.getResources().getDimensionPixelSize(dimenRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = mSpace / 2;
        outRect.set(half, half, half, half);
    }
}
