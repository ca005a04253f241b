/*
 * Shows a two-page tab pager over TabHistoryAdapter and can open it on the page given by the
 * catalog argument.
 */
package com.selnevan.library.ui.elite;

import com.selnevan.base.base.BaseRxTabFragment;
import com.selnevan.library.ui.elite.tab.TabHistoryAdapter;

/**
 * 特训营：往期战绩
 */
public class EliteHistoryTab extends BaseRxTabFragment {

    private TabHistoryAdapter mTabAdapter;

    @Override
    protected void initView() {
        super.initView();
        // Later initView calls return here, so the pager is set up once.
        if (mTabAdapter != null) {
            return;
        }

        mTabAdapter = new TabHistoryAdapter(getChildFragmentManager());
        setupTabPager(mTabAdapter, 2);

        // Only positive values move the pager; otherwise it stays on the first page.
        if (getIntArgument("BUNDLE_KEY_CATALOG") > 0) {
            mPager.setCurrentItem(getIntArgument("BUNDLE_KEY_CATALOG"));
        }
    }
}
