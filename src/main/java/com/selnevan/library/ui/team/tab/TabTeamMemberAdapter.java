/*
 * Builds one pager page per TabTeamMember constant: getItem creates that constant's fragment class
 * by reflection and gives it the constant's catalog plus the category passed to the constructor.
 * getCount and getPageTitle read the same enum, so the pages, their order and their titles all
 * follow its constants. saveState returns null, so no adapter state is saved.
 */
package com.selnevan.library.ui.team.tab;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selnevan.base.util.ResUtil;

public class TabTeamMemberAdapter extends FragmentPagerAdapter {
    /**
     * Category put into every page's arguments under "cate"; stays 0 when the one-argument
     * constructor is used.
     */
    private int mCate;

    public TabTeamMemberAdapter(FragmentManager fm) {
        super(fm);
    }

    public TabTeamMemberAdapter(FragmentManager fm, int cate) {
        this(fm);
        mCate = cate;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fm = null;
        TabTeamMember[] ttm = TabTeamMember.values();
        // Wraps the position into 0..count-1, so with 3 constants a position of 5 maps to index 2.
        position %= getCount();
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, the exception
            // is only printed and null is returned.
            fm = (Fragment) ttm[position].getClz().newInstance();

            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_CATALOG", ttm[position].getCatalog());
            bundle.putInt("cate", mCate);
            fm.setArguments(bundle);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fm;
    }

    @Override
    public int getCount() {
        return TabTeamMember.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        TabTeamMember teamMember = TabTeamMember.getTabByIdx(position);
        // A missing constant or a zero title id gives an empty title, so ResUtil is never asked
        // for resource id 0.
        int resId = teamMember != null ? teamMember.getTitle() : 0;
        return resId != 0 ? ResUtil.getString(resId) : "";
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
