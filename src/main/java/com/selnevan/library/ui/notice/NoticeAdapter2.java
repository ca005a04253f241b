package com.selnevan.library.ui.notice;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selnevan.base.util.ResUtil;

public class NoticeAdapter2 extends FragmentPagerAdapter {
    public NoticeAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        TabEnum2[] te = TabEnum2.values();
        position = position % getCount();

        Fragment fm = null;

        try {
            fm = (Fragment) te[position].getClz().newInstance();
            Bundle b = new Bundle();
            b.putInt("BUNDLE_KEY_CATALOG", te[position].getCatalog());
            fm.setArguments(b);

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return fm;
    }

    @Override
    public int getCount() {
        return TabEnum2.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        @StringRes int title = 0;

        TabEnum2 te = TabEnum2.getTabByIdx(position);
        if (te != null) title = te.getTitle();

        return title != 0 ? ResUtil.getString(title) : "";
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
