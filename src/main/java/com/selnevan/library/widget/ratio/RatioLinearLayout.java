/*
 * A LinearLayout that can keep a fixed aspect ratio: RatioLayoutHelper adjusts the width or height
 * measure spec to match the ratio, and LinearLayout then measures its children within those specs.
 * Every constructor except the Context-only one builds the helper from the XML attributes and
 * style. In that one the helper stays null and the layout measures as usual.
 */
package com.selnevan.library.widget.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RatioLinearLayout extends LinearLayout implements Ratioable {
    private RatioLayoutHelper ratioLayoutHelper;

    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, 0, 0);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioLayoutHelper = RatioLayoutHelper.obtain(context, attrs, defStyleAttr, 0);

    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
            // requestLayout makes the next measure pass apply the new ratio; without a helper the
            // call is ignored.
            requestLayout();
        }
    }
}
