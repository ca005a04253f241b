/*
 * Holds an aspect ratio and the side it is based on, and turns incoming measure specs into ones
 * where the other side is fixed to match. Views create it with obtain from their XML attributes
 * and call onMeasure on each pass. They then read back both specs through the getters before
 * measuring themselves.
 */
package com.selnevan.library.widget.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.selnevan.library.R;

public class RatioLayoutHelper {
    private boolean baseOnWidth = true;
    private float ratio;
    private int widthMeasureSpec;
    private int heightMeasureSpec;

    public void setRatio(float ratio, boolean baseOnWidth) {
        this.ratio = ratio;
        this.baseOnWidth = baseOnWidth;
    }

    /**
     * Reads ratioPercent either as "a:b" ("1:2" gives 0.5) or as a plain float, and only then
     * reads ratioBase, where 0 (the default) means base on width. Any parse failure is printed and
     * swallowed, leaving ratio at 0, which turns resizing off; the TypedArray is recycled in every
     * case.
     */
    public static RatioLayoutHelper obtain(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        RatioLayoutHelper ratioLayoutHelper = new RatioLayoutHelper();
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout, defStyleAttr, defStyleRes);
            if (typedArray != null) {
                String ratioStr = typedArray.getString(R.styleable.RatioLayout_ratioPercent);
                if (!TextUtils.isEmpty(ratioStr)) {
                    if (ratioStr.contains(":")) { //1:2
                        String[] s = ratioStr.split(":");
                        float s1 = Float.parseFloat(s[0]);
                        float s2 = Float.parseFloat(s[1]);
                        ratioLayoutHelper.ratio = s1 / s2;
                    } else {
                        ratioLayoutHelper.ratio = Float.parseFloat(ratioStr);
                    }
                    ratioLayoutHelper.baseOnWidth = typedArray.getInt(R.styleable.RatioLayout_ratioBase, 0) == 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return ratioLayoutHelper;
    }

    /**
     * Both specs are first stored unchanged, so with a ratio of zero or less the getters return
     * the input. Example: width size 300 and ratio 1.5 give height EXACTLY 200; based on height,
     * height 200 and ratio 1.5 give width EXACTLY 300.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        if (ratio > 0) {
            if (baseOnWidth) {
                int w = View.MeasureSpec.getSize(widthMeasureSpec);
                int h = (int) (w / ratio);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
                this.heightMeasureSpec = heightMeasureSpec;
            } else {
                int h = View.MeasureSpec.getSize(heightMeasureSpec);
                int w = (int) (h * ratio);
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
                this.widthMeasureSpec = widthMeasureSpec;
            }
        }
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }
}
