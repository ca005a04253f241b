/*
 * Read-only detail page for one merchant application. initView reads the status and org id
 * arguments and requests the record, and the success callback copies the returned ShInfoResp
 * fields into the labels. Only statuses 3 and 1 change the status label; any other status leaves
 * the layout's own text and color.
 */
package com.selnevan.library.ui.sh;

import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ShInfoResp;

import java.util.Map;

public class ShDetail extends BaseRxFragment {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtCard)
    TextView txtCard;
    @BindView(R2.id.txtShName)
    TextView txtShName;
    @BindView(R2.id.txtShArea)
    TextView txtShArea;
    @BindView(R2.id.txtAddress)
    TextView txtAddress;
    @BindView(R2.id.txtCategory)
    TextView txtCategory;
    @BindView(R2.id.txtState)
    TextView txtState;
    @BindView(R2.id.txtFax)
    TextView txtFax;
    @BindView(R2.id.txtSn)
    TextView txtSn;

    /**
     * Status taken from BUNDLE_KEY_CATALOG, which ShHistoryFragment fills with its tab status.
     */
    private int mState;

    private String orgId;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        mState = getIntArgument("BUNDLE_KEY_CATALOG");
        orgId = getStringArgument("org_id");
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("org_id", orgId);
        // The phone and org_id are passed through HttpUtil.getOrgMap with the info action.
        Map<String, Object> param = HttpUtil.getOrgMap("info", map);
        RestSubscriberListener<ShInfoResp> subscriber = new RestSubscriberListener<ShInfoResp>() {
            @Override
            public void onSuccess(ShInfoResp resp) {
                txtName.setText(resp.name);
                txtCard.setText(resp.card_id);
                txtShName.setText(resp.short_name);
                txtShArea.setText(resp.pca);
                txtAddress.setText(resp.address);
                txtCategory.setText(resp.category);
                txtSn.setText(resp.sn);
                // State 3 shows the sh_tab4 string and state 1 the sh_tab3 string, each with its
                // own fixed text color.
                if (mState == 3) {
                    txtState.setTextColor(Color.parseColor("#4CBF8E"));
                    txtState.setText(getString(R.string.sh_tab4));
                } else if (mState == 1) {
                    txtState.setTextColor(Color.parseColor("#FF9F08"));
                    txtState.setText(getString(R.string.sh_tab3));
                }
            }
        };
        requestStill(RestClient.getRsdHxService().info(param), subscriber);
    }
}
