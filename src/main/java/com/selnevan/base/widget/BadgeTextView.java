package com.selnevan.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Small count badge: shows the count, "99+" above 99, and hides itself at 0.
 */
public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        super(context);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * White text on red, for marks that must catch the eye (unread messages).
     */
    public void setHighLightMode() {
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFFE53935);
    }

    public void setBadgeCount(int count) {
        if (count <= 0) {
            setText("");
            setVisibility(GONE);
            return;
        }
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(VISIBLE);
    }
}
