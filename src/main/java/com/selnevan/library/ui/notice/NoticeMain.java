package com.selnevan.library.ui.notice;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseRxTabFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.rx.event.NoticeEvent;
import com.selnevan.library.rx.event.RxAction;

import java.util.Map;

/**
 * Message centre: one list tab per message type, each tab badged with its unread count.
 */
public class NoticeMain extends BaseRxTabFragment {

    protected FragmentPagerAdapter mTabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.main_notice;
    }

    @Override
    protected void initView() {
        super.initView();
        initTab();
    }

    protected void initTab() {
        if (mTabAdapter != null) return;
        mTabAdapter = new NoticeAdapter(getChildFragmentManager());
        setupTabPager(mTabAdapter, 1);
    }

    /**
     * A tab's unread count from its list; a minus event lowers the badge by one.
     */
    @Subscribe(tags = {@Tag(RxAction.NOTICE)})
    public void onNoticeEvent(NoticeEvent event) {
        if (mTabLayout == null || event.getTab() < 0 || event.getTab() >= mTabLayout.getTabCount()) {
            return;
        }
        setBadgeCount(event.getTab(), event.isMinus() ? -1 : event.getCount());
    }

    /**
     * Marks every message of the tab read; the lists then reload (a String "NOTICE" event) and
     * post the new counts.
     */
    protected void clearAllNotice(int current) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("type", current + 1);
        requestWithProgress(RestClient.getUserService().post(HttpUtil.getRequestMap("msg_read_all", params)),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        RxBus.get().post(RxAction.NOTICE, "read");
                    }
                });
    }
}
