/*
 * Shows one merchant's details: the "id" argument and the logged-in phone go out as a
 * "merchant_detail" request when the view is built. The reply fills name, category, opening date,
 * account and address.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.util.ArrayMap;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.MemDetailResp;

import java.util.Map;

/**
 * 会员-商户基本信息: name, trade category, opening date, account and address of the customer
 * given as "id".
 */
public class MemCustomerInfo extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.mem_customer_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The back icon only closes this page.
        rootView.findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("id", getStringArgument("id"));
        // The map is replaced by the wrapped request map, and that wrapped map is what gets sent.
        map = HttpUtil.getHxMap("merchant_detail", map);
        // Fields change only on success. Until then, or if the request fails, they keep their
        // layout text.
        requestWithProgress(RestClient.getRsdHxService().merchantDetail(map), new RestSubscriberListener<MemDetailResp>() {
            @Override
            public void onSuccess(MemDetailResp resp) {
                ((TextView) rootView.findViewById(R.id.txtName)).setText(resp.merchant_name);
                ((TextView) rootView.findViewById(R.id.txtCategory)).setText(resp.cate);
                ((TextView) rootView.findViewById(R.id.txtTime)).setText(resp.open_ymd);
                ((TextView) rootView.findViewById(R.id.txtAccount)).setText(resp.account);
                ((TextView) rootView.findViewById(R.id.txtAddress)).setText(resp.address);
            }
        });
    }
}
