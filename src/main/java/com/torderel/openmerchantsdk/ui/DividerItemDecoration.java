/*
 * Draws separators between RecyclerView items using the drawable from the theme's
 * android:listDivider attribute. getItemOffsets reserves room after each item the size of that
 * drawable: below it for vertical lists and to its right for horizontal ones. onDraw then paints
 * the drawable into that gap. The orientation is checked on set and chooses both the gap and the
 * drawing routine.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 这个是 为了给recycleview 添加分割线来使用的 如果有特殊 可以进行修改的
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single-entry array, so index 0 in the constructor refers to listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider};

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The TypedArray is recycled right after the drawable is read, and only the drawable is
        // kept.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Only 0 and 1 are accepted, which match LinearLayoutManager's HORIZONTAL and VERTICAL values.
     * Any other value throws, including when it comes through the constructor.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * This overload runs before the children are drawn, so dividers sit underneath them.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制垂直列表的分割线
     *
     * @param c      画布
     * @param parent view 的父布局
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Vertical dividers span the full width inside the parent's left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of the count, so the last attached child gets no line below it. Only
        // attached children are visited.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts below the child's margin. With bottom 200, bottomMargin 8 and an
            // intrinsic height of 2, the bounds run from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 绘制水平列表的分割线
     *
     * @param c      画布
     * @param parent view 的父布局
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // Unlike the vertical case, this loop includes the last child, so a line follows every
        // attached item.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // With right 300, rightMargin 4 and an intrinsic width of 2, the line covers 304 to
            // 306, between the top and bottom padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Every item, the last included, gets a gap equal to the drawable's intrinsic height
     * (vertical) or width (horizontal).
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
