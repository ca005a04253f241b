/*
 * Feeds a pager one fragment per TabHistory constant. Each fragment is created by reflection and
 * gets the constant's catalog number in its arguments, and each page is titled from the constant's
 * string resource.
 */
package com.selnevan.library.ui.elite.tab;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selnevan.base.util.ResUtil;

public class TabHistoryAdapter extends FragmentPagerAdapter {
    public TabHistoryAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        final TabHistory[] historys = TabHistory.values();
        // Wraps position into the enum range; with three constants, position 4 gives index 1.
        int index = position % getCount();
        Fragment fragment = null;
        try {
            // getClz must name a class with a public no-arg constructor; if reflection fails, the
            // trace is printed and null is returned.
            fragment = (Fragment) historys[index].getClz().newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_CATALOG", historys[index].getCatalog());
            fragment.setArguments(bundle);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TabHistory.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        TabHistory history = TabHistory.getTabByIdx(position);
        int resId = history != null ? history.getTitle() : 0;

        String title = "";
        if (resId != 0) {
            title = ResUtil.getString(resId);
        }
        return title;
    }

    /**
     * Returning null means the adapter adds nothing to the pager's saved state.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
