/*
 * Lists either POS or merchant items for one training id in a RecyclerView, chosen by the type
 * argument that getInstance sets. initView reads the arguments, attaches the matching adapter over
 * its backing list and starts request1 or request2. Each request's result refills that list,
 * switches between the list and the ll_null empty view, passes the data to the hosting
 * MachineDetailsActivity and refreshes the adapter. Only one adapter is created per instance, so
 * calling the other request would use an adapter that was never created.
 */
package com.torvavan.lib.ui.agent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.MerchantEntity;
import com.torvavan.lib.http.entity.PosEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.activity.MachineDetailsActivity;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class MachineFragment extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R2.id.rec_v)
    RecyclerView rec_v;
    private PosAdapter posAdapter;
    private MerchantAdapter merchantAdapter;
    private String type;
    private String trainingId;
    /**
     * These lists are handed to the adapters in initView, and the requests clear and refill the
     * same objects rather than replacing them, so the adapters see the new rows.
     */
    private List<PosEntity.DatasBean> posList = new ArrayList<>();
    private List<MerchantEntity.DatasBean> merchantList = new ArrayList<>();
    @BindView(R2.id.ll_null)
    LinearLayout ll_null;

    /**
     * Stores type and trainingId under the type and training_id keys that initView reads back;
     * type must not be null, because initView calls equals on it.
     */
    public static MachineFragment getInstance(String type, String trainingId) {
        MachineFragment frag = new MachineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("training_id", trainingId);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machine_details2;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getStringArgument("type");
        trainingId = getStringArgument("training_id");
        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the exact string type_1 selects the POS list; any other value, including the same
        // text in a different case, selects the merchant list.
        if (type.equals("type_1")) {
            posAdapter = new PosAdapter(posList);
            posAdapter.setOnItemClickListener(this);
            rec_v.setAdapter(posAdapter);
            request1();
        } else {
            merchantAdapter = new MerchantAdapter(merchantList);
            merchantAdapter.setOnItemClickListener(this);
            rec_v.setAdapter(merchantAdapter);
            request2();
        }

    }

    public void request2() {
        requestWithProgress(JhbRestClient.getJhbService().merchant_List(trainingId), new RestSubscriberListener<BaseJhbResp<MerchantEntity>>() {
            @Override
            public void onSuccess(BaseJhbResp<MerchantEntity> data) {
                handleResult(data);
            }

            public void handleResult(BaseJhbResp<MerchantEntity> resp) {
                // A failed response shows the empty view and the server's message but leaves
                // merchantList as it was, so earlier rows stay in the list while it is hidden.
                if (resp.isSuccess()) {
                    merchantList.clear();
                    // The list is shown only when the data, its datas list and at least one entry
                    // are all present; a null or empty datas list shows ll_null instead.
                    if (resp.getData() != null && resp.getData().getDatas() != null && !resp.getData().getDatas().isEmpty()) {
                        ll_null.setVisibility(View.GONE);
                        rec_v.setVisibility(View.VISIBLE);
                        // merchantList is the adapter's backing list, so filling it here and then
                        // notifying is what updates the rows.
                        merchantList.addAll(resp.getData().getDatas());
                    } else {
                        rec_v.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    // The activity receives the data whenever the data object exists, even if its
                    // datas list is empty; the host must be a MachineDetailsActivity or this cast
                    // throws.
                    if (resp.getData() != null) {
                        MachineDetailsActivity activity = (MachineDetailsActivity) getActivity();
                        activity.setMerchantEntity(resp.getData());
                    }
                    // The refresh runs in both the filled and the emptied case, so an empty reply
                    // also removes earlier rows from the adapter.
                    merchantAdapter.notifyDataSetChanged();
                } else {
                    rec_v.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    public void request1() {
        requestWithProgress(JhbRestClient.getJhbService().pos_List(trainingId), new RestSubscriberListener<BaseJhbResp<PosEntity>>() {
            @Override
            public void onSuccess(BaseJhbResp<PosEntity> data) {
                handleResult(data);
            }

            public void handleResult(BaseJhbResp<PosEntity> resp) {
                // Works like request2 but for POS data: it clears and refills posList when there
                // are entries, toggles the empty view, passes the data to setPosEntity and
                // refreshes posAdapter.
                if (resp.isSuccess()) {
                    posList.clear();
                    if (resp.getData() != null && resp.getData().getDatas() != null && !resp.getData().getDatas().isEmpty()) {
                        ll_null.setVisibility(View.GONE);
                        rec_v.setVisibility(View.VISIBLE);
                        posList.addAll(resp.getData().getDatas());
                    } else {
                        rec_v.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    if (resp.getData() != null) {
                        MachineDetailsActivity activity = (MachineDetailsActivity) getActivity();
                        activity.setPosEntity(resp.getData());
                    }
                    posAdapter.notifyDataSetChanged();
                } else {
                    rec_v.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                    BaseApp.toast(resp.msg);
                }
            }
        });

    }

    /**
     * Both adapters report row taps here, and the taps trigger nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    private class PosAdapter extends BaseQuickAdapter<PosEntity.DatasBean, BaseViewHolder> {

        private PosAdapter(@Nullable List<PosEntity.DatasBean> data) {
            super(R.layout.machine1_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PosEntity.DatasBean item) {
            convertPos(helper, item);
        }

        /**
         * Fills tv_1 and tv_2 with getPos_num and getAttain_num as text, so a value of 5 shows
         * "5". tv_0 gets the model name, or empty text when there is none, and iv_icon gets the
         * image at getImg_url through ImageUtil.
         */
        protected void convertPos(BaseViewHolder helper, PosEntity.DatasBean item) {
            helper.setText(R.id.tv_1, TextUtils.isEmpty(item.getPos_num() + "") ? "" : "" + item.getPos_num());
            helper.setText(R.id.tv_2, TextUtils.isEmpty(item.getAttain_num() + "") ? "" : "" + item.getAttain_num());
            helper.setText(R.id.tv_0, TextUtils.isEmpty(item.getModel_name()) ? "" : item.getModel_name());
            ImageView imageView = helper.getView(R.id.iv_icon);
            ImageUtil.display(imageView, item.getImg_url());
        }
    }

    private class MerchantAdapter extends BaseQuickAdapter<MerchantEntity.DatasBean, BaseViewHolder> {

        private MerchantAdapter(@Nullable List<MerchantEntity.DatasBean> data) {
            super(R.layout.machine3_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchantEntity.DatasBean item) {
            convertMerchant(helper, item);
        }

        /**
         * Fills a machine3_list_item row like a POS row but without the pos count: tv_1 gets
         * getAttain_num as text, tv_0 the model name or empty text, and iv_icon the image from
         * getImg_url.
         */
        protected void convertMerchant(BaseViewHolder helper, MerchantEntity.DatasBean item) {
            helper.setText(R.id.tv_1, TextUtils.isEmpty(item.getAttain_num() + "") ? "" : "" + item.getAttain_num());
            helper.setText(R.id.tv_0, TextUtils.isEmpty(item.getModel_name()) ? "" : item.getModel_name());
            ImageView imageView = helper.getView(R.id.iv_icon);
            ImageUtil.display(imageView, item.getImg_url());
        }
    }
}
