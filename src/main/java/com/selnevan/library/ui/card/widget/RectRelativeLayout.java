/*
 * A RelativeLayout that always measures as a square whose side comes from the width constraint,
 * ignoring the height given by the parent or layout attributes.
 */
package com.selnevan.library.ui.card.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RectRelativeLayout extends RelativeLayout {
    public RectRelativeLayout(Context context) {
        super(context);
    }

    public RectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures with the width spec for both dimensions so the layout stays square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with an exact width of 300px the height spec also becomes exactly 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
