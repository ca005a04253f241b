/*
 * Crop view: a bitmap is drawn through one Matrix that fit() sets to cover a centred square frame.
 * Drag and pinch gestures then change that matrix. onDraw darkens the area outside the frame, and
 * clip() draws the bitmap through the same matrix into a frame-sized bitmap, so the crop matches
 * what the user sees. The frame is set in onSizeChanged, and fit() re-runs when either the size or
 * the bitmap changes.
 */
package com.selnevan.library.ui.card.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Shows a picture under a square frame; the user drags and pinches it, and clip() gives the
 * part inside the frame.
 */
public class ClipImageLayout extends FrameLayout {
    /**
     * Maps bitmap pixels to view coordinates; onDraw and clip() both use it.
     */
    private final Matrix matrix = new Matrix();
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX, lastY;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, and without this line neither the picture nor the
        // shade would be drawn.
        setWillNotDraw(false);
        // 0x99 alpha gives black at about 60% opacity.
        shade.setColor(0x99000000);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(3);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the content under the fingers in place while
                // pinching.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Setting a new bitmap throws away any earlier pan or zoom.
        fit();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Worked example: for a 1080x1920 view, side = 1080*4/5 = 864, so the frame is (108, 528,
        // 972, 1392).
        int side = Math.min(w, h) * 4 / 5;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        fit();
    }

    /**
     * Scales the picture to cover the frame, centred.
     */
    private void fit() {
        // The reset comes before the early return, so with no bitmap or no frame the matrix is
        // left as identity.
        matrix.reset();
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // Taking max makes the image fill the frame on both axes. For an 864 frame and a 2000x1000
        // bitmap: max(0.432, 0.864) = 0.864, giving 1728x864, moved to (540-864, 960-432) = (-324,
        // 528) with the frame above.
        float scale = Math.max((float) frame.width() / bitmap.getWidth(), (float) frame.height() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress() is current when the MOVE case
        // reads it.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While a pinch is running, moves don't pan. The last point is still updated, so
                // panning after a pinch starts without a jump.
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        // Four strips around the frame darken everything except the frame.
        canvas.drawRect(0, 0, getWidth(), frame.top, shade);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shade);
        canvas.drawRect(frame, border);
    }

    /**
     * The picture inside the frame, as the user placed it.
     */
    public Bitmap clip() {
        // Before layout the frame is empty, and createBitmap rejects a zero size, so the side is
        // at least 1. The output is frame-sized in screen pixels, not the bitmap's own resolution.
        int side = Math.max(1, frame.width());
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Moving the canvas by the frame's top-left makes the frame's corner land at (0,0) in the
        // output.
        canvas.translate(-frame.left, -frame.top);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        return out;
    }
}
