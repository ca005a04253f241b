/*
 * A notice screen built on NoticeMain that supplies its own layout and a "mark read" action for
 * the page currently shown.
 */
package com.selnevan.library.ui.main;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.library.R;
import com.selnevan.library.rx.event.NoticeEvent;
import com.selnevan.library.ui.notice.NoticeMain;

public class MainNotice extends NoticeMain {
    @Override
    protected int getLayoutId() {
        return R.layout.main_notice;
    }

    @OnClick(R.id.txtRead)
    public void onReadClick() {
        // Clears the notices of the page the pager is showing, by its position.
        clearAllNotice(mPager.getCurrentItem());
    }

    @Override
    @Subscribe(tags = {
            @Tag("NOTICE")
    })
    public void onNoticeEvent(NoticeEvent event) {
        // Declared again only to carry the @Subscribe annotation for the NOTICE tag; the handling
        // is NoticeMain's.
        super.onNoticeEvent(event);
    }
}
