/*
 * Feeds a pager one fragment per TabPeople constant, created by reflection. Each fragment's
 * arguments carry the constant's catalog number and the id given to the constructor, so every page
 * works on the same id.
 */
package com.selnevan.library.ui.elite.tab;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selnevan.base.util.ResUtil;

public class TabPeopleAdapter extends FragmentPagerAdapter {
    /**
     * Copied into every page's arguments under the "id" key.
     */
    private int mId;

    public TabPeopleAdapter(FragmentManager fm, int id) {
        super(fm);
        mId = id;
    }

    @Override
    public Fragment getItem(int position) {
        final TabPeople[] peoples = TabPeople.values();
        // Modulo keeps the index in range; with two constants, position 5 gives index 1.
        int index = position % getCount();
        Fragment fragment = null;
        try {
            // Needs a public no-arg constructor; on reflection failure the trace is printed and
            // null is returned.
            fragment = (Fragment) peoples[index].getClz().newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_CATALOG", peoples[index].getCatalog());
            bundle.putInt("id", mId);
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
        return TabPeople.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // An unknown position or a zero title id yields an empty title instead of a resource
        // lookup.
        TabPeople people = TabPeople.getTabByIdx(position);
        int resId = people != null ? people.getTitle() : 0;

        String title = "";
        if (resId != 0) {
            title = ResUtil.getString(resId);
        }
        return title;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
