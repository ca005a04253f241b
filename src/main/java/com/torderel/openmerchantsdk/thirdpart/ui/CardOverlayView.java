/*
 * Paints translucent black over everything except a centred, card-shaped hole. getMaskBounds works
 * out the hole from the view size, the orientation and the expand flag, and onDraw fills the four
 * strips around it. Each setter redraws the view.
 */
package com.torderel.openmerchantsdk.thirdpart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the camera picture around a card-shaped window (85.6 x 54 mm) in which the card is held.
 */
public class CardOverlayView extends View {
    private final Paint mPaint = new Paint();
    private int mOrientation = 1;
    private boolean mExpand;

    public CardOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x99 is about 60% opacity, so the camera picture shows through the dimmed area.
        mPaint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    /**
     * 1 lays the card horizontally, 2 vertically.
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        invalidate();
    }

    /**
     * An expanded window takes 90% of the narrower side instead of 70%.
     */
    public void setExpand(boolean expand) {
        mExpand = expand;
        invalidate();
    }

    public Rect getMaskBounds() {
        // Example: a 1000 px wide view, expanded and horizontal, gives a window 900 px wide and
        // 567 px high (900 * 54 / 85.6, truncated).
        float ratio = 85.6f / 54f;
        int w = getWidth();
        int h = getHeight();
        float part = mExpand ? 0.9f : 0.7f;
        int maskW;
        int maskH;
        if (mOrientation == 2) {
            maskW = (int) (w * part);
            maskH = (int) (maskW * ratio);
        } else {
            maskW = (int) (w * part);
            maskH = (int) (maskW / ratio);
        }
        // Integer halving centres the window; an odd leftover pixel goes to the right or bottom.
        int left = (w - maskW) / 2;
        int top = (h - maskH) / 2;
        return new Rect(left, top, left + maskW, top + maskH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect mask = getMaskBounds();
        // The top and bottom strips span the full width, and the side strips fill only between
        // mask.top and mask.bottom, so no area is painted twice.
        canvas.drawRect(0, 0, getWidth(), mask.top, mPaint);
        canvas.drawRect(0, mask.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mask.top, mask.left, mask.bottom, mPaint);
        canvas.drawRect(mask.right, mask.top, getWidth(), mask.bottom, mPaint);
    }
}
