// Stand-in for PatternLockView (com.andrognito.patternlockview), which no registry serves:
// a 3 x 3 grid of dots. A finger that goes down and moves over the dots joins them in order
// (each dot once); lifting it ends the pattern. The listeners get onStarted, onProgress on each
// new dot and onComplete with the dots. setPattern shows a pattern without telling them
// (view mode 0 correct, 1 auto draw, 2 wrong: drawn red). A disabled view takes no drawing.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    public static final int CORRECT = 0;
    public static final int AUTO_DRAW = 1;
    public static final int WRONG = 2;
    /**
     * The grid is fixed at 3 x 3 in this stub, while the library lets the dot count be set.
     */
    private static final int DOT_COUNT = 3;

    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = CORRECT;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public int getDotCount() {
        return DOT_COUNT;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setPattern(int viewMode, List<Dot> pattern) {
        this.pattern.clear();
        this.pattern.addAll(pattern);
        this.viewMode = viewMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        viewMode = CORRECT;
        invalidate();
        for (PatternLockViewListener listener : listeners) listener.onCleared();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = CORRECT;
                // Listeners hear onStarted on every press here, even one on no dot, whereas the
                // library starts a pattern only when the press hits a dot.
                for (PatternLockViewListener listener : listeners) listener.onStarted();
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addDotAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addDotAt(event.getX(), event.getY());
                List<Dot> drawn = getPattern();
                // onComplete fires even for an empty pattern, unlike the library, which reports
                // only a pattern with at least one dot.
                for (PatternLockViewListener listener : listeners) listener.onComplete(drawn);
                return true;
            // ACTION_CANCEL is swallowed here with no reset, whereas the library clears the
            // pattern on cancel.
            default:
                return true;
        }
    }

    /** Joins the dot under the point, if the point is near its centre and it is not joined yet. */
    private void addDotAt(float x, float y) {
        float cellWidth = getWidth() / (float) DOT_COUNT;
        float cellHeight = getHeight() / (float) DOT_COUNT;
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        if (column < 0 || column >= DOT_COUNT || row < 0 || row >= DOT_COUNT) {
            return;
        }
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        float reach = Math.min(cellWidth, cellHeight) * 0.35f;
        Dot dot = new Dot(row, column);
        if (dx * dx + dy * dy > reach * reach || pattern.contains(dot)) {
            return;
        }
        // Only the dot under the finger is joined; the library also fills in a skipped middle dot.
        pattern.add(dot);
        invalidate();
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : listeners) listener.onProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / (float) DOT_COUNT;
        float cellHeight = getHeight() / (float) DOT_COUNT;
        float radius = Math.min(cellWidth, cellHeight) * 0.1f;
        int lineColor = viewMode == WRONG ? Color.RED : Color.rgb(0x33, 0x99, 0xff);
        paint.setColor(lineColor);
        for (int i = 1; i < pattern.size(); i++) {
            Dot a = pattern.get(i - 1);
            Dot b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * cellWidth, (a.row + 0.5f) * cellHeight,
                    (b.column + 0.5f) * cellWidth, (b.row + 0.5f) * cellHeight, paint);
        }
        for (int row = 0; row < DOT_COUNT; row++) {
            for (int column = 0; column < DOT_COUNT; column++) {
                boolean joined = pattern.contains(new Dot(row, column));
                paint.setColor(joined ? lineColor : Color.LTGRAY);
                canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, joined ? radius * 1.5f : radius, paint);
            }
        }
    }

    /** A dot of the grid, by row and column. */
    public static class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        @Override
        public int hashCode() {
            return row * 31 + column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }
}
