/*
 * A ScrollView that reports each scroll change to one optional listener, together with a flag
 * telling whether a finger drag is in progress. onTouchEvent updates the shared isTouchMove flag
 * before the framework handles the touch. onScrollChanged then forwards that flag along with the
 * new and old offsets.
 */
package com.selnevan.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnScrollChangedListener2 mOnScrollChangedListener2;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener2 != null) {
            mOnScrollChangedListener2.onScrollChanged(isTouchMove,this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener2(OnScrollChangedListener2 onScrollChangedListener2) {
        this.mOnScrollChangedListener2 = onScrollChangedListener2;
    }

    public interface OnScrollChangedListener2 {
        void onScrollChanged(Boolean isTouchMove,ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
    /**
     * Set on ACTION_MOVE and cleared only on ACTION_UP, so scrolling that goes on after the finger
     * lifts, such as a fling, is reported with false.
     */
    public boolean isTouchMove = false;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_MOVE) {
            isTouchMove = true;
        }else if(ev.getAction() == MotionEvent.ACTION_UP) {
            isTouchMove = false;
        }
        return super.onTouchEvent(ev);
    }

}
