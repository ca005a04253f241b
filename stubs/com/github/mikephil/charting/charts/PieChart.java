// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// draws each entry as a slice in proportion to the total, starting at the top, with a hole and
// the centre text in the middle, and the values (as percents when asked) on the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws only the first data set, slice by slice from the top clockwise, with sweeps scaled by
 * mPhaseY, then the hole over the slices and the centre text.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private int mCenterTextColor = Color.BLACK;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /** No gestures in the stand-in: these settings have nothing to act on. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getY());
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        float radius = Math.min(cx, cy) - dp(5);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mEntryLabelTextSize));
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getY();
            float sweep = total == 0f ? 0f : Math.abs(value) / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2);
                float r = radius * (mDrawHole ? (1 + mHoleRadius / 100f) / 2 : 0.6f);
                String text = mData.format(mUsePercentValues ? value / total * 100f : value) + (mUsePercentValues ? " %" : "");
                // The entry label colour is used for the values here, and entry labels themselves
                // are never drawn; the library draws entry labels in this colour and values in the
                // data set's value colour.
                mTextPaint.setColor(mEntryLabelColor);
                canvas.drawText(text, cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, mTextPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(dp(12));
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mTextPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f + lineHeight / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mTextPaint);
                y += lineHeight;
            }
        }
        mTextPaint.setColor(Color.DKGRAY);
    }
}
