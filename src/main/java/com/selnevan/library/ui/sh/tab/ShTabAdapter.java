/*
 * Supplies one fragment per TabEnum constant to a view pager, in declaration order. Each fragment
 * is created by reflection from the tab's class and receives the tab's catalog under
 * "BUNDLE_KEY_CATALOG". Titles come from the tab's string resource, looked up by index.
 */
package com.selnevan.library.ui.sh.tab;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selnevan.base.util.ResUtil;

public class ShTabAdapter extends FragmentPagerAdapter {

    public ShTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        TabEnum[] tes = TabEnum.values();
        // The modulo wraps any position onto the tab list, e.g. with 3 tabs position 4 becomes 1.
        position = position % getCount();
        Fragment fragment = null;
        try {
            // Needs a public no-argument constructor on the tab class; if reflection fails, the
            // exception is printed and null is returned.
            fragment = (Fragment) tes[position].getClz().newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_CATALOG", tes[position].getCatalog());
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
        return TabEnum.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        TabEnum te = TabEnum.getTabByIdx(position);
        // An unknown index or a zero resource id both yield an empty title instead of a resource
        // lookup.
        int res = te != null ? te.getTitle() : 0;
        return res != 0 ? ResUtil.getString(res) : "";
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
