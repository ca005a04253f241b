// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// a View that keeps its data and draws it plainly (subclasses draw the data, this draws the
// "no data" text, the description and the legend). animateY grows the values from zero. The
// stand-in has no touch gestures (drag, zoom, rotate, tap to highlight).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Subclasses draw their data through drawData, which onDraw calls before the description and
 * legend; mPhaseY, set by animateY, scales the drawn values from 0 to 1.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T mData;
    protected float mPhaseY = 1f;
    protected Highlight[] mIndicesToHighlight;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The highlights are stored and trigger a redraw, but neither chart here draws them, unlike
     * the library.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        // With no easing the animator keeps Android's default accelerate-decelerate interpolator,
        // where the library's animateY without easing runs linearly.
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseY = 0f;
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Height taken at the bottom by the legend. */
    protected float legendHeight() {
        return mLegend.isEnabled() && mData != null ? dp(mLegend.getTextSize()) * 1.6f : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setTextSize(dp(12));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas);
        if (mDescription.isEnabled()) {
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(5), getHeight() - dp(5), mTextPaint);
        }
        if (mLegend.isEnabled()) {
            float size = dp(mLegend.getTextSize());
            float x = dp(5);
            float y = getHeight() - size * 0.5f;
            mTextPaint.setTextSize(size);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (IDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor(0));
                canvas.drawRect(x, y - size, x + size, y, mPaint);
                x += size * 1.5f;
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, mTextPaint);
                x += mTextPaint.measureText(label) + size;
            }
        }
    }

    protected abstract void drawData(Canvas canvas);
}
