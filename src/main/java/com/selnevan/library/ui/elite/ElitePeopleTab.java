/*
 * Tab fragment that creates its TabPeopleAdapter once from the argument id, then opens the pager
 * on the page given by a positive BUNDLE_KEY_CATALOG argument.
 */
package com.selnevan.library.ui.elite;

import com.selnevan.base.base.BaseRxTabFragment;
import com.selnevan.library.ui.elite.tab.TabPeopleAdapter;

/**
 * 精兵居民
 */
public class ElitePeopleTab extends BaseRxTabFragment {

    private TabPeopleAdapter mTabAdapter;

    @Override
    protected void initView() {
        super.initView();
        // initView can run again on the same instance, and this guard keeps the existing adapter
        // and page instead of rebuilding them.
        if (mTabAdapter != null) return;
        mTabAdapter = new TabPeopleAdapter(getChildFragmentManager(), getArgumentId());
        setupTabPager(mTabAdapter, 2);
        if (getIntArgument("BUNDLE_KEY_CATALOG") > 0) {
            mPager.setCurrentItem(getIntArgument("BUNDLE_KEY_CATALOG"));
        }
    }
}
