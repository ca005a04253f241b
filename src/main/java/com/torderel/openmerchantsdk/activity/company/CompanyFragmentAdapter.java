/*
 * Feeds a pager with fragments taken from a list given at construction. Every item is reported as
 * POSITION_NONE, so after notifyDataSetChanged each page is rebuilt from the list.
 */
package com.torderel.openmerchantsdk.activity.company;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CompanyFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mListFragments;

    public CompanyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mListFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end return null instead of throwing, and a null list counts as zero
        // items.
        if (position > getCount() - 1) {
            return null;
        }
        return mListFragments.get(position);
    }

    /**
     * The number of views available.
     */
    @Override
    public int getCount() {
        if (mListFragments == null) {
            return 0;
        }
        return mListFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
