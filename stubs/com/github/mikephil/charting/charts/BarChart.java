// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// draws each entry as a bar from the axis minimum (0 unless set) to its value, its value written
// above (or inside) the bar, and the x-axis labels below (or above) the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Scales every data set into one plot area and draws bars, values and x labels; unlike the library
 * it draws no y-axis labels or lines and no highlighted bar.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** No gestures in the stand-in: these switches have nothing to turn off. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only the left axis's minimum is applied, to all bars; a minimum set on the right axis
        // has no effect here.
        if (mAxisLeft.getAxisMinimum() != null) yMin = mAxisLeft.getAxisMinimum();
        if (yMax <= yMin) yMax = yMin + 1f;
        float half = mData.getBarWidth() / 2f;
        float valueSize = dp(mData.getValueTextSize());
        float labelSize = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 1.5f : 0f;
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        // An enabled y axis only reserves a 30 dp margin here, with nothing drawn in it.
        float left = dp(mAxisLeft.isEnabled() ? 30 : 5);
        float right = getWidth() - dp(mAxisRight.isEnabled() ? 30 : 5);
        float top = valueSize * 1.5f + (labelsOnTop ? labelSize : 0f);
        float bottom = getHeight() - legendHeight() - (labelsOnTop ? 0f : labelSize);
        float xScale = (right - left) / (xMax - xMin + 2 * half);
        float yScale = (bottom - top) / (yMax - yMin);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float zeroY = bottom - (Math.max(0f, yMin) - yMin) * yScale;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - xMin + half) * xScale;
                float valueY = zeroY - (e.getY() - Math.max(0f, yMin)) * yScale * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - half * xScale, Math.min(valueY, zeroY), cx + half * xScale, Math.max(valueY, zeroY), mPaint);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextSize(valueSize);
                    float textY = mDrawValueAboveBar ? valueY - valueSize * 0.4f : valueY + valueSize * 1.2f;
                    canvas.drawText(mData.format(e.getY()), cx, textY, mTextPaint);
                }
            }
        }
        if (!mXAxis.isEnabled()) return;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setColor(Color.LTGRAY);
        float step = Math.max(mXAxis.getGranularity(), (xMax - xMin + 1) / Math.max(1, mXAxis.getLabelCount()));
        step = (float) Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity();
        float labelY = labelsOnTop ? top - valueSize * 1.5f : bottom + labelSize * 0.8f;
        for (float x = xMin; x <= xMax; x += step) {
            float cx = left + (x - xMin + half) * xScale;
            if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(cx, top, cx, bottom, mPaint);
            canvas.drawText(mXAxis.format(x), cx, labelY, mTextPaint);
        }
        canvas.drawLine(left, labelsOnTop ? top : bottom, right, labelsOnTop ? top : bottom, mPaint);
    }
}
