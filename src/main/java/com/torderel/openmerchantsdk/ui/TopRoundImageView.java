/*
 * Shows an image clipped so its two top corners are rounded with a 15 px radius while the bottom
 * corners stay square. onLayout caches the view size, and onDraw builds the clip path from it
 * before letting the image view draw inside the clip.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class TopRoundImageView extends AppCompatImageView {
    private final int ROUND_RADIUS = 15;
    private float mWidth;
    private float mHeight;

    public TopRoundImageView(Context context) {
        this(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
            // older devices draw this view in software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // A view no larger than the radius in either direction is drawn unclipped.
        if (mWidth > ROUND_RADIUS && mHeight > ROUND_RADIUS) {
            Path path = new Path();

            //左上角
            path.moveTo(ROUND_RADIUS, 0);

            //右上角
            path.lineTo(mWidth - ROUND_RADIUS, 0);
            // The control point at the corner makes a curve from (w-15, 0) to (w, 15).
            path.quadTo(mWidth, 0, mWidth, ROUND_RADIUS);

            //右下角
            path.lineTo(mWidth, mHeight - ROUND_RADIUS);
            // Control and end points coincide at the corner, so this segment and the bottom-left
            // one are straight, leaving square bottom corners.
            path.quadTo(mWidth, mHeight, mWidth, mHeight);

            //左下角
            path.lineTo(ROUND_RADIUS, mHeight);
            path.quadTo(0, mHeight, 0, mHeight);

            path.lineTo(0, ROUND_RADIUS);
            // Closes back to the start point with the top-left curve.
            path.quadTo(0, 0, ROUND_RADIUS, 0);

            canvas.clipPath(path);
        }


        super.onDraw(canvas);
    }
}
