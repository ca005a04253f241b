/*
 * Gives a RelativeLayout an optional fixed aspect ratio. On each measure pass the incoming specs
 * go through RatioLayoutHelper. It may replace the height (width-based) or the width
 * (height-based) with an exact size, and RelativeLayout lays out its children inside the result.
 */
package com.selnevan.library.widget.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RatioRelativeLayout extends RelativeLayout implements Ratioable {
    private RatioLayoutHelper ratioLayoutHelper;

    /**
     * No attributes are read here, so the helper stays null: measuring is plain RelativeLayout and
     * setRatio has no effect.
     */
    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, 0, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, defStyleAttr, 0);

    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, defStyleAttr, defStyleRes);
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
            // Triggers a new measure pass so the changed ratio is applied.
            requestLayout();
        }
    }


}
