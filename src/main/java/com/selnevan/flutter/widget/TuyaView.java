/*
 * All strokes share one Path. A touch down starts a new subpath, each move extends it with a
 * straight segment, and every event redraws the whole path. redo() empties the Path, and since
 * nothing else keeps the drawing, the pad is then blank.
 */
package com.selnevan.flutter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: each touch stroke is drawn as a black line on white; redo() wipes the pad.
 */
public class TuyaView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 6dp in pixels; for example, density 2.0 gives a 12px line.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up, cancel and any other action change nothing in the path and only trigger a redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for the down event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super paints the white background first, then the path is drawn on top of it.
        canvas.drawPath(path, paint);
    }

    public void redo() {
        path.reset();
        invalidate();
    }
}
