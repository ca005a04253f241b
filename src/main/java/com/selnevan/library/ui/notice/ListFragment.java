package com.selnevan.library.ui.notice;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.NoticeEntity;
import com.selnevan.library.http.resp.NoticeResp;
import com.selnevan.library.http.resp.ShInfoResp;
import com.selnevan.library.rx.event.NoticeEvent;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

import rx.Observable;

public class ListFragment extends BaseRxRecyclerFragment<NoticeEntity> {

    protected int mCatalog = 1;
    protected int mCount;

    @Override
    protected Observable<NoticeResp> requestData(boolean firstInit) {

        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("page", mCurrentPage);
        params.put("type", mCatalog);

        params = HttpUtil.getRequestMap(getString(R.string.msg_list), params);
        return RestClient.getUserService()
                .getNoticeList(params);
    }

    @Override
    protected void setData(ListResp<NoticeEntity> resp) {

        NoticeResp resp2 = (NoticeResp) resp;
        switch (mCatalog - 1) {
            case 0:
                mCount = resp2.unread_count_1;
                break;
            case 1:
                mCount = resp2.unread_count_2;
                break;
            default:
                mCount = resp2.unread_count_3;
                break;
        }

        // 上报通知未读数量

        RxBus.get().post("NOTICE", new NoticeEvent(0, resp2.unread_count_1));
        RxBus.get().post("NOTICE", new NoticeEvent(1, resp2.unread_count_2));
        RxBus.get().post("NOTICE", new NoticeEvent(2, resp2.unread_count_3));

        RxBus.get().post("NOTICE_COUNT", resp2.unread_count_1 + resp2.unread_count_2 + resp2.unread_count_3);
        super.setData(resp);
    }

    @Subscribe(tags = {@Tag("NOTICE")})
    public void onNoticeEvent(String tag) {
        reload();
    }

    @Override
    protected BaseRecyclerAdapter<NoticeEntity> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    @Override
    protected void initView() {

        Bundle b = getArguments();
        if (b != null) {
            mCatalog = b.getInt("BUNDLE_KEY_CATALOG", 1);
        }

        super.initView();
        setPadding();

        setEmptyIcon(R.mipmap.ic_empty_notice);
    }

    @Override
    public void onItemClick(int position) {

        NoticeEntity data = mAdapter.getItem(position);
        requestDetail(position, data);
    }

    void requestDetail(int position, NoticeEntity data) {

        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("msg_id", data.id);

        params = HttpUtil.getRequestMap("msg_detail", params);
        Observable<EntityResp<NoticeEntity>> observable = RestClient.getUserService()
                .getNoticeDetail(params);

        requestWithProgress(observable, new RestSubscriberListener<EntityResp<NoticeEntity>>() {
            @Override
            public void onSuccess(EntityResp<NoticeEntity> resp) {

                Bundle b = new Bundle();
                b.putInt("id", data.id);
                String title = data.title;

                if (!TextUtils.isEmpty(title) && title.equals("机具调拨通知")) {// 机具调拨

                    PageUtil.gotoPage(getCtx(), PageEnum.TRANSFER_NOTICE, b);
                } else if (!TextUtils.isEmpty(title) && title.contains("商户审核通过")) {

                    Bundle b2 = new Bundle();
                    b2.putInt("BUNDLE_KEY_CATALOG", 3);

                    if (!TextUtils.isEmpty(data.memo)) {

                        ShInfoResp shInfoResp = new Gson().fromJson(data.memo, ShInfoResp.class);
                        if (shInfoResp != null) {

                            b2.putString("org_id", shInfoResp.org_id);
                            b2.putInt("notice_id",data.id);
                            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_DETAIL, b2);
                        }
                    }
                } else if (!TextUtils.isEmpty(title) && title.equals("商户审核失败")) {

                    if (!TextUtils.isEmpty(data.memo)) {

                        ShInfoResp shInfoResp = new Gson().fromJson(data.memo, ShInfoResp.class);
                        if (shInfoResp != null) {

                            AppContext.resetShCache();
                            AppContext.getShCache().ORG_ID = shInfoResp.org_id;
                            AppContext.getShCache().PRODUCT_ID = shInfoResp.product_id;
                            AppContext.getShCache().STEP4_FAX = shInfoResp.fate;

                            Bundle b2 = new Bundle();
                            b2.putInt("notice_id", data.id);
                            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_REASON, b2);
                        }
                    }
                } else {
                    b.putParcelable("data", resp.getDetail());
                    if (!CommonUtil.isStarApp()) {
                        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.NOTICE_DETAIL2, b);
                    } else PageUtil.gotoPage(getCtx(), PageEnum.NOTICE_DETAIL, b);
                }

                if (data.read == 0) {
                    data.read = 1;
                    mAdapter.notifyItemChanged(position);
                    mCount--;

                    NoticeEvent event = new NoticeEvent(mCatalog - 1, mCount);
                    event.setMinus(true);
                    RxBus.get().post("NOTICE", event);
                }
            }
        });
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }
}
