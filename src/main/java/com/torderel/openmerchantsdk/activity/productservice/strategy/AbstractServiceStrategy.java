/*
 * Holds the shared logic for the service screen; subclasses only say which cached id list counts
 * as already opened. initData must run first: it stores the binding, activity and view model, sets
 * up both lists, observes the view model's pay list and rate templates, and requests them. The
 * loaded pay list is split between the opened and not-opened adapters. Clicking a row launches
 * that service's opening screen with a request code. A RESULT_OK result moves the item to the
 * opened list and records its pay id in the merchant model. Queried POS rate templates are held
 * here as a candidate that checkPosRate copies into the model.
 */
package com.torderel.openmerchantsdk.activity.productservice.strategy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.productservice.adapter.ProductServiceAdapter;
import com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity;
import com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.databinding.ActivityProductServiceBinding;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

import java.util.LinkedList;
import java.util.List;

/**
 * 资料录入服务
 */

abstract class AbstractServiceStrategy implements IServiceStrategy {

    /**
     * onActivityResult acts only on these four request codes; startOpen picks one per pay code.
     */
    private static final int REQUEST_CODE_OPEN_ALIPAY = 1;

    private static final int REQUEST_CODE_OPEN_WECHAT = 2;

    private static final int REQUEST_CODE_OPEN_POS = 3;

    private static final int REQUEST_CODE_OPEN_HAODA = 4;

    private static final String SAVE_OPENING_MODEL = "opening_model";

    private ActivityProductServiceBinding mBinding;

    private AppCompatActivity mActivity;

    /**
     * Package-private so subclasses can read the merchant model in getOpenListByCache.
     */
    MerchantDetailInfoModel mInfoModel;

    private ProductServiceAdapter mOpenAdapter;

    private ProductServiceAdapter mNotOpenAdapter;

    private List<PayListModel> mOpenList;

    private List<PayListModel> mNotOpenList;

    /**
     * The service whose opening screen is in flight. startOpen sets it, it is cleared after every
     * activity result, and it is saved across recreation.
     */
    private PayListModel mOpeningModel;

    private ServiceViewModel mViewModel;

    //POS设置信息
    private PayRateBySnModel mPosRateSnModel;

    /**
     * Both adapters get empty lists first, so the recycler views have adapters before the pay list
     * arrives. mInfoModel is fetched before initObserve because the observers read it. The rate
     * query is sent only when the model has no POS rate yet.
     */
    @Override
    public void initData(ActivityProductServiceBinding binding, AppCompatActivity activity,
                         ServiceViewModel viewModel) {
        mBinding = binding;
        mActivity = activity;
        mViewModel = viewModel;

        initRecyclerViewData(activity);

        mNotOpenList = new LinkedList<>();
        mOpenList = new LinkedList<>();

        updateOpenStateView();

        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();

        initObserve();

        mViewModel.getPayList();

        PayRateBySnModel posRateModel = mInfoModel.getPosRate();
        if (posRateModel == null) {
            requestPosPayRate();
        }

    }

    /**
     * 查询POS费率信息
     */
    private void requestPosPayRate() {
        // The rate query always uses model id 1.
        String modelId = "1";
        int dataModelId = Integer.parseInt(modelId);
        mViewModel.getPayRateBySn(dataModelId);
    }

    /**
     * Both lists use a vertical LinearLayoutManager and share one divider decoration drawn with
     * the same shape drawable.
     */
    private void initRecyclerViewData(Activity activity) {
        mBinding.rvNoOpen.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvOpened.setLayoutManager(new LinearLayoutManager(mActivity));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.shape_item_decoration);

        dividerItemDecoration.setDrawable(drawable);
        mBinding.rvNoOpen.addItemDecoration(dividerItemDecoration);
        mBinding.rvOpened.addItemDecoration(dividerItemDecoration);
    }


    /**
     * Each adapter copies its list, so this must be called again whenever mOpenList or
     * mNotOpenList change. Each call replaces both adapters and their click listeners.
     */
    private void updateOpenStateView() {
        mNotOpenAdapter = new ProductServiceAdapter(mNotOpenList, false);
        mNotOpenAdapter.setItemClickListener(new NotOpenItemClickListener());
        mBinding.rvNoOpen.setAdapter(mNotOpenAdapter);

        mOpenAdapter = new ProductServiceAdapter(mOpenList, true);
        mOpenAdapter.setItemClickListener(new OpenItemClickListener());
        mBinding.rvOpened.setAdapter(mOpenAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for other request codes skip the bookkeeping but still reach the reset of
        // mOpeningModel below.
        if (requestCode == REQUEST_CODE_OPEN_ALIPAY || requestCode == REQUEST_CODE_OPEN_WECHAT || requestCode == REQUEST_CODE_OPEN_POS
                || requestCode == REQUEST_CODE_OPEN_HAODA) {

            if (Activity.RESULT_OK == resultCode) {

                if (mOpeningModel == null) {
                    return;
                }

                // Adding before removing is safe because both adapters match by pay name. A
                // repeated OK result does not duplicate the row in the opened list.
                mOpenAdapter.addPayModel(mOpeningModel);
                mNotOpenAdapter.removeModel(mOpeningModel);

                String payId = mOpeningModel.getPayId();
                // If the channel's base type is "1", the pay id goes into the cashbox list; any
                // other base type, including null, puts it into the haoda list. For example, pay
                // id "3" with base type "1" is appended to the cashbox list once.
                String baseType = TransferAdapter.getBaseType(mInfoModel.getChannelKind());
                if ("1".equals(baseType)) {
                    List<String> cashboxOpenServiceList = mInfoModel.getCashboxOpenServiceList();
                    if (!cashboxOpenServiceList.contains(payId)) {
                        cashboxOpenServiceList.add(payId);
                    }                }else{
                    List<String> haodaOpenServiceList = mInfoModel.getHaodaOpenServiceList();
                    if (!haodaOpenServiceList.contains(payId)) {
                        haodaOpenServiceList.add(payId);
                    }
                }

            }

        }

        mOpeningModel = null;
    }


    /**
     * Copies the queried candidate into the merchant model only when three conditions hold. A
     * candidate exists, the merchant has a POS array or a POS SN list, and the model's rate is
     * missing or has an empty rate id. For example, with an empty POS array, one SN entry and no
     * model rate, the candidate is set.
     */
    @Override
    public void checkPosRate() {
        //不需要保存新的费率信息
        if (mPosRateSnModel == null) {
            return;
        }

        List<CheckSnModel> modelList = mInfoModel.getPosSnList();
        String[] posArr = mInfoModel.getPosArr();
        boolean noPosArr = posArr == null || posArr.length <= 0;
        if (noPosArr) {
            if (modelList == null || modelList.isEmpty()) {
                return;
            }
        }

        PayRateBySnModel rateBySnModel = mInfoModel.getPosRate();
        // 尚未设置有效费率时，使用查询到的费率
        if (rateBySnModel == null || TextUtils.isEmpty(rateBySnModel.getRateId())) {
            mInfoModel.setPosRate(mPosRateSnModel);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        // mOpeningModel may be null; a null is stored and restored as null.
        outState.putSerializable(SAVE_OPENING_MODEL, mOpeningModel);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mOpeningModel = (PayListModel) savedInstanceState.getSerializable(SAVE_OPENING_MODEL);
        }
    }

    /**
     * The first template becomes the default candidate. Then, for every pay status with service
     * type "1", a template whose rate name equals that status's rate name replaces the candidate
     * and is written into the model, and the last match wins. For example, with templates [A, B]
     * and a status naming "B", both the candidate and the model rate become B. A null or empty
     * list leaves everything unchanged.
     */
    private void showPosPayRateResult(List<PayRateBySnModel> modelList) {
        //设置POS费率
        if (modelList != null && modelList.size() > 0) {
            mPosRateSnModel = modelList.get(0);
            //检查之前用户选择模板名称是否在新的列表中
            List<MchtDetailModel.PayStatusBean> payStatusBeanList = mInfoModel.getPayStatus();
            if (payStatusBeanList != null) {
                for (MchtDetailModel.PayStatusBean payStatusBean : payStatusBeanList) {
                    String serviceType = payStatusBean.getServiceType();
                    if ("1".equals(serviceType)) {
                        for (PayRateBySnModel payRateBySnModel : modelList) {
                            if (payRateBySnModel.getRateName().equals(payStatusBean.getRateName())) {
                                mPosRateSnModel = payRateBySnModel;
                                mInfoModel.setPosRate(mPosRateSnModel);
                            }
                        }
                    }
                }
            }
        }
    }

    private void initObserve() {


        // The observers are bound to the host activity's lifecycle and deliver results to the two
        // handlers below.
        mViewModel.payList.observe(mActivity, this::showPayListResult);
        mViewModel.rateSnModels.observe(mActivity, this::showPosPayRateResult);
    }

    /**
     * Appends to the existing lists, then rebuilds the adapters so the copies pick up the new
     * entries.
     */
    private void showPayListResult(List<PayListModel> payListModels) {


        List<String> openServiceList = getOpenListByCache();
        //服务列表
        for (PayListModel payListModel : payListModels) {
            if (openServiceList.contains(payListModel.getPayId())) {
                mOpenList.add(payListModel);
            } else {

                String kind = mInfoModel.getChannelKind();
                String baseType =TransferAdapter.getBaseType(kind);
                // Ids not cached as opened are still treated as opened when the base type is "2"
                // and the pay id is "3" or "4". Such ids are also added to the haoda list; for
                // example, id "4" goes to the opened list and is recorded once.
                if ("2".equals(baseType) && ("3".equals(payListModel.getPayId()) || "4".equals(payListModel.getPayId()))) {
                    mOpenList.add(payListModel);
                    List<String> haodaOpenServiceList = mInfoModel.getHaodaOpenServiceList();
                    if (!haodaOpenServiceList.contains(payListModel.getPayId())) {
                        haodaOpenServiceList.add(payListModel.getPayId());
                    }
                } else {
                    mNotOpenList.add(payListModel);
                }
            }
        }

        updateOpenStateView();
    }


    /**
     * mOpeningModel is set before launching so the result can be matched. Pay codes match ignoring
     * case. An unknown code launches nothing, but the model stays set until the next activity
     * result clears it.
     */
    private void startOpen(PayListModel payListModel) {
        mOpeningModel = payListModel;

        String payCode = payListModel.getPayCode();
        if ("aliPay".equalsIgnoreCase(payCode)) {
            WechatAlipayActivity.navigateForResultByAlipay(mActivity,
                    REQUEST_CODE_OPEN_ALIPAY, true);
        } else if ("wechatPay".equalsIgnoreCase(payCode)) {
            WechatAlipayActivity.navigateForResultByWechat(mActivity,
                    REQUEST_CODE_OPEN_WECHAT, true);
        } else if ("posPay".equalsIgnoreCase(payCode)) {
            SwipePayActivity.navigateForResultByPos(mActivity,
                    REQUEST_CODE_OPEN_POS, true);
        } else if ("haodaPay".equalsIgnoreCase(payCode)) {
            SwipePayActivity.navigateForResultByHaoda(mActivity,REQUEST_CODE_OPEN_HAODA,true);
        }
    }


    /**
     * Returns pay ids already opened for this mode. The result must not be null, because
     * showPayListResult calls contains on it.
     */
    abstract List<String> getOpenListByCache();

    /**
     * Clicking an opened service runs the same opening flow again as a not-opened one.
     */
    private class OpenItemClickListener implements ProductServiceAdapter.OnItemClickListener {

        @Override
        public void onClick(int position, PayListModel payListModel) {
            startOpen(payListModel);
        }
    }


    private class NotOpenItemClickListener implements ProductServiceAdapter.OnItemClickListener {

        @Override
        public void onClick(int position, PayListModel payListModel) {
            startOpen(payListModel);
        }
    }

}
