/*
 * Paged list of HX accounts under the top account passed as the "id" argument. requestData builds
 * each page request, and the adapter shows name, account and money per row. Tapping a row asks for
 * confirmation, then sends an "auth" request for that account and reloads the list on success.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.HxAccountEntity;
import com.selnevan.library.util.DialogUtil;

import java.util.Map;

import rx.Observable;

/**
 * 会员-授权: the HX accounts under the top account given as "id"; tapping one, once confirmed,
 * authorises it.
 */
public class MemAuth extends BaseRxRecyclerFragment<HxAccountEntity> {

    @Override
    protected Observable requestData(boolean refresh) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // The top account comes from the "id" argument, and each request reads it again.
        map.put("top_no", getStringArgument("id"));
        // mCurrentPage comes from the base list fragment, which moves it between refresh and
        // load-more.
        map.put("page", mCurrentPage);
        // The fields are wrapped under the "top" action before they are sent.
        return RestClient.getRsdHxService().top(HttpUtil.getHxMap("top", map));
    }

    @Override
    public void onItemClick(int position) {
        HxAccountEntity entity = mAdapter.getItem(position);
        // The username shown in the prompt tells the user which account they are about to
        // authorise. The request is sent only from the dialog's click callback.
        DialogUtil.confirm(getCtx(), "确认授权[" + entity.username + "]?", (dialog, which) -> {
            Map<String, Object> map = new ArrayMap<>();
            map.put("phone", AppContext.getPhone());
            map.put("top_no", getStringArgument("id"));
            // The row's account value names which account is authorised under the top account.
            map.put("account", entity.account);
            requestWithProgress(RestClient.getRsdHxService().auth(HttpUtil.getHxMap("auth", map)), new RestSubscriberListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp resp) {
                    AppContext.toast("授权成功");
                    // Reloading fetches the list again, so the rows match the server after
                    // authorisation.
                    reload();
                }
            });
        });
    }

    @Override
    protected BaseRecyclerAdapter<HxAccountEntity> getListAdapter() {
        return new BaseRecyclerAdapter<HxAccountEntity>(getCtx()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<HxAccountEntity>(parent, R.layout.mem_auth_holder) {
                    // Each bound row sets the name, account and money text views from its entity.
                    @Override
                    public void setData(int position, HxAccountEntity data) {
                        ((TextView) itemView.findViewById(R.id.txtName)).setText(data.username);
                        ((TextView) itemView.findViewById(R.id.txtPhone)).setText(data.account);
                        ((TextView) itemView.findViewById(R.id.txtMoney)).setText(data.money);
                    }
                };
            }
        };
    }
}
