/*
 * Requests service_back with the user's phone as soon as the view is set up. On success it fills
 * in the name, address, contact, phone and logo of the warehouse that takes the device. Until the
 * response arrives the fields keep their layout values.
 */
package com.selnevan.library.ui.service;

import android.support.v4.util.ArrayMap;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.util.IntentHelper;
import com.selnevan.point.http.resp.ServiceBackResp;

import java.util.Map;

/**
 * 售后进度: the warehouse that takes the device back (name, address, contact); its phone dials.
 */
public class BackApplyState extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.back_apply_state;
    }

    @Override
    protected void initView() {
        super.initView();
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        requestWithProgress(RestClient.getUserService().serviceBack(HttpUtil.getRequestMap("service_back", params)),
                new RestSubscriberListener<ServiceBackResp>() {
                    @Override
                    public void onSuccess(ServiceBackResp resp) {
                        ((TextView) rootView.findViewById(R.id.txtName)).setText(resp.repertory_name);
                        ((TextView) rootView.findViewById(R.id.txtAddress)).setText(resp.repertory_address);
                        ((TextView) rootView.findViewById(R.id.txtContent)).setText(resp.repertory_connector);
                        // The phone's click listener is only set here, so a tap before the
                        // response does nothing in this code.
                        TextView txtPhone = rootView.findViewById(R.id.txtPhone);
                        txtPhone.setText(resp.repertory_phone);
                        // The dial uses the number from this same response.
                        txtPhone.setOnClickListener(v -> IntentHelper.dial(getCtx(), resp.repertory_phone));
                        // The logo comes from resp.repertory_logo and is loaded by ImageUtil into
                        // imgLogo.
                        ImageUtil.display(rootView.findViewById(R.id.imgLogo), resp.repertory_logo);
                    }
                });
    }
}
