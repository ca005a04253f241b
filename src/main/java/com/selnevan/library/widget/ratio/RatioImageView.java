/*
 * An ImageView whose measured size can be held to a fixed width-to-height ratio. The helper is
 * read from XML attributes in the two inflating constructors and rewrites one measure spec before
 * normal image measuring runs. When the view is created with only a Context, the helper stays
 * null, so measuring is unchanged and setRatio does nothing.
 */
package com.selnevan.library.widget.ratio;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RatioImageView extends AppCompatImageView implements Ratioable {
    private RatioLayoutHelper ratioLayoutHelper;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, 0, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, defStyleAttr, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioLayoutHelper != null) {
            ratioLayoutHelper.onMeasure(widthMeasureSpec, heightMeasureSpec);
            widthMeasureSpec = ratioLayoutHelper.getWidthMeasureSpec();
            heightMeasureSpec = ratioLayoutHelper.getHeightMeasureSpec();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setRatio(float ratio, boolean onWidth) {
        if (ratioLayoutHelper != null) {
            ratioLayoutHelper.setRatio(ratio, onWidth);
            // The new ratio takes effect only on the next measure pass, which requestLayout
            // schedules.
            requestLayout();
        }
    }
}
