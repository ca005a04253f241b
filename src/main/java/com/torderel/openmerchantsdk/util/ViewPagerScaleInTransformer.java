/*
 * Shrinks ViewPager pages as they slide away from the centre, scaling them between 0.85 and 1. It
 * moves each page's pivot toward the edge that faces the centre page, so side pages shrink toward
 * the current one.
 */
package com.torderel.openmerchantsdk.util;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ViewPagerScaleInTransformer implements ViewPager.PageTransformer {

    //固定为0.85f
    private final static float DEFAULT_MIN_SCALE = 0.85f;
    private float mMinScale = DEFAULT_MIN_SCALE;
    private final static float DEFAULT_CENTER = 0.5f;

    @Override
    public void transformPage(View page, float position) {
    pageTransform(page,position);
    }

    private void pageTransform(View page,float position) {
        final int pageWidth = page.getWidth();
        // 设置缩放时的轴心点
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        float scale ;

        // position的取值范围是[-Infinity， -1),[-1,1],(1, +Infinity]
        if (position < -1) {
            // This page is way off-screen to the left.
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1, 1]
            // Modify the default slide transition to shrink the page as well
            // 缩放范围为0.85~1
            if (position < 0) {
                // At position -0.5 the scale is 0.15*0.5+0.85 = 0.925 and pivotX is 0.75 of the
                // width. At -1 these reach 0.85 and the right edge, which matches the off-screen
                // left branch.
                scale = (1 - 0.85f) * (1 + position) + 0.85f;
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setPivotX(pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));
            } else {
                // This mirrors the left case: position 0.5 gives scale 0.925 and pivotX at 0.25 of
                // the width, and position 1 gives 0.85 with the pivot at 0.
                scale = (1 - 0.85f) * (1 - position) + 0.85f;
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setPivotX(pageWidth * ((DEFAULT_CENTER * (1 - position))));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            // 轴心点在左侧
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
