/*
 * A NoticeMain variant with its own layout and tab setup. initTab builds the tab adapter once,
 * attaches it with a second tab indicator layout, and can open a page given in the arguments. It
 * then gives the first three tabs their icons.
 */
package com.selnevan.library.ui.main;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.library.R;
import com.selnevan.library.rx.event.NoticeEvent;
import com.selnevan.library.ui.notice.NoticeAdapter2;
import com.selnevan.library.ui.notice.NoticeMain;

public class MainNotice2 extends NoticeMain {
    @Override
    protected void initTab() {
        // Returns early on repeat calls, so the adapter and tabs are built only the first time.
        if (mTabAdapter != null) return;
        mTabAdapter = new NoticeAdapter2(getChildFragmentManager());
        setupTabPager(mTabAdapter, R.layout.widget_tab_indicator2, 1);
        // A catalog argument above zero selects that page. Zero, or no argument, leaves the pager
        // on its default page.
        if (getIntArgument("BUNDLE_KEY_CATALOG") > 0) {
            mPager.setCurrentItem(getIntArgument("BUNDLE_KEY_CATALOG"));
        }
        // Icons are set after setupTabPager, for tab positions 0, 1 and 2.
        setTabIcon(0, R.mipmap.ic_notice1);
        setTabIcon(1, R.mipmap.ic_notice2);
        setTabIcon(2, R.mipmap.ic_notice3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_notice2;
    }

    @OnClick(R.id.txtRead)
    public void onReadClick() {
        clearAllNotice(mPager.getCurrentItem());
    }

    @Override
    @Subscribe(tags = {
            @Tag("NOTICE")
    })
    public void onNoticeEvent(NoticeEvent event) {
        super.onNoticeEvent(event);
    }
}
