/*
 * No-op ViewPager.OnPageChangeListener, so a subclass overrides only the callbacks it needs; each
 * method here has an empty body.
 */
package com.torderel.openmerchantsdk.base;

import android.support.v4.view.ViewPager;

/**
 * BasePageChnange类空实现 ViewPager.OnPageChangeListener
 */
public class BasePageChange implements ViewPager.OnPageChangeListener{
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
