/*
 * Tab container for the merchant application lists. It builds the tab pager once, opens the tab
 * named by the BUNDLE_KEY_CATALOG argument, updates a badge from MERCHANT_COUNT events and closes
 * when SH_SUCCESS is posted. Destroying the view resets ShHistoryFragment.isFirst, so the next
 * first lazy load is skipped again.
 */
package com.selnevan.library.ui.sh;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseRxTabFragment;
import com.selnevan.library.rx.event.MerchantEvent;
import com.selnevan.library.ui.sh.tab.ShTabAdapter;

public class ShHistory extends BaseRxTabFragment {
    private ShTabAdapter mTabAdapter;

    @Override
    protected void initView() {
        super.initView();
        // initView can run again on the same instance; this guard keeps the pager from being set
        // up twice.
        if (mTabAdapter != null)
            return;
        mTabAdapter = new ShTabAdapter(getChildFragmentManager());
        setupTabPager(mTabAdapter, 3);
        // Index 0 is the pager's starting item, so only positive values need to move it.
        if (getIntArgument("BUNDLE_KEY_CATALOG") > 0)
            mPager.setCurrentItem(getIntArgument("BUNDLE_KEY_CATALOG"));
    }

    @Override
    public void onDestroyView() {
        ShHistoryFragment.isFirst = true;
        super.onDestroyView();
    }

    @Subscribe(tags = {@Tag("MERCHANT_COUNT")})
    public void onMerchantEvent(MerchantEvent event) {
        // The count is always shown on the tab at index 1.
        setBadgeCount(1, event.getCount());
    }

    @Subscribe(tags = {@Tag("SH_SUCCESS")})
    public void onFinish(String s) {
        finish();
    }
}
