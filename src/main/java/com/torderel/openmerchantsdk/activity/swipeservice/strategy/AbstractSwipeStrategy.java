/*
 * Shared behaviour behind the device-adding strategies. It binds to the detail screen's view
 * model, binding and activity, and drives one flow from loading data to caching it. initData
 * registers LiveData observers, builds the SN list and then requests the pay list. The pay-list
 * result leads the subclass to request rates. The rate result is stored in mSnModelList and the
 * cached SNs are restored, and each checked SN is appended to the adapter. Subclasses supply the
 * request type, the pay-list handling and the SN cache, and onPause writes the shared merchant
 * detail model to the cache.
 */
package com.torderel.openmerchantsdk.activity.swipeservice.strategy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.swipeservice.adapter.SnAdapter;
import com.torderel.openmerchantsdk.databinding.ActivityOpenProductServiceDetailBinding;
import com.torderel.openmerchantsdk.handler.weakhandler.IHandleMessage;
import com.torderel.openmerchantsdk.handler.weakhandler.WeakHandler;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.ui.ClearEditText;
import com.torderel.openmerchantsdk.ui.DividerItemDecoration;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 内部更新策略接口的行为模板
 * </pre>
 */
public abstract class AbstractSwipeStrategy implements ISwipeStrategy,
        IHandleMessage {
    AppCompatActivity mActivity;
    ServiceViewModel mViewModel;
    protected ActivityOpenProductServiceDetailBinding mBinding;
    /**
     * Rate options from the last non-null rateSnModels delivery; null until then, which subclasses
     * treat as "rates not loaded" in onRateClick and onPause.
     */
    List<PayRateBySnModel> mSnModelList;
    /**
     * Created at the end of initData; showInputSnDialog posts through it, so that dialog must not
     * be opened before initData has run.
     */
    private WeakHandler<AbstractSwipeStrategy> mWeakHandler;
    SnAdapter mSnAdapter;
    MerchantDetailInfoModel mInfoModel;
    /**
     * Index into mSnModelList of the chosen rate; starts at 0 and is read back when saving in
     * onPause.
     */
    int mRateChoosePos;
    /**
     * Starts false, so the first onChangeEditClick switches the list into edit mode and labels the
     * toggle "finish".
     */
    private boolean mIsEditState;

    /**
     * POS进件
     */
    protected static final String SN_REQUEST_TYPE_POS = "0";
    /**
     * 好哒进件
     */
    protected static final String SN_REQUEST_TYPE_HAODA = "1";

    /**
     * Milliseconds to wait after the dialog is shown before the soft keyboard is requested.
     */
    private static final int DELAY_TIME_SHOW_SOFT_KEYBOARD = 600;

    AbstractSwipeStrategy() {
    }

    /**
     * The fields are set first because initView, initObserve and initViewByEditState all read
     * them. Observers are registered before getPayList, so its result reaches showPayListResult,
     * which asks for rates, whose arrival then fills the list from the cache.
     */
    @Override
    public void initData(boolean isEditable, ServiceViewModel viewModel, ActivityOpenProductServiceDetailBinding binding, AppCompatActivity activity) {
        mBinding = binding;
        mActivity = activity;
        mViewModel = viewModel;
        initView();
        initObserve();
        initViewByEditState(isEditable);

        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.snRv.setLayoutManager(linearLayoutManager);
        mBinding.snRv.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        // The adapter starts empty; cached SNs are added later by showSnCache once rates arrive.
        ArrayList<CheckSnModel> checkSnModelList = new ArrayList<>();
        mSnAdapter = new SnAdapter(checkSnModelList);
        mBinding.snRv.setAdapter(mSnAdapter);
        mViewModel.getPayList();
        mWeakHandler = new WeakHandler<>(this);
    }

    @Override
    public void onOpenClick() {
        // The activity's own launch intent is returned with RESULT_OK, so the caller gets its
        // extras back.
        Intent intent = mActivity.getIntent();
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void showScanCode(String code) {
        // Only the empty case is handled here; subclasses call this first and then process
        // non-empty codes themselves.
        if (TextUtils.isEmpty(code)) {
            mBinding.teiAddSn.setTvContentText("数据为空");
        }
    }

    @Override
    public void showInputSnDialog(View view, WindowManager wm) {
        View dialogOpenMerchantSn = LayoutInflater.from(mActivity).inflate(R.layout.open_merchant_fragment_dialog_input_sn, null);
        final Dialog dialog = new Dialog(mActivity, R.style.custom_dialog);
        dialog.setContentView(dialogOpenMerchantSn);
        final ClearEditText snEt = (ClearEditText) dialogOpenMerchantSn.findViewById(R.id.et_sn);
        Button okBtn = (Button) dialogOpenMerchantSn.findViewById(R.id.btn_ok);
        String teiAddSnStr = mBinding.teiAddSn.getTvContentText();
        // Only numeric content is prefilled, so the prompt text shown before any SN is entered is
        // not copied into the field.
        if (CustomUtil.isNumeric(teiAddSnStr)) {
            snEt.setText(mBinding.teiAddSn.getTvContentText());
        } else {
            snEt.setText("");
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = snEt.getText().toString().trim();
                CustomUtil.hideSoftKeyBoard(snEt);
                dialog.dismiss();
                String checkSnRequestType = getCheckSnRequestType();
                // Typed SNs are sent with an empty second code and false as the last argument,
                // while the scan paths pass true.
                mViewModel.checkSn(sn, checkSnRequestType, "", false);
            }
        });
        Window dialogWindow = dialog.getWindow();
        // With no window the dialog is neither sized nor shown.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
            // The dialog spans the full display width and sits at the bottom-start corner.
            lp.width = wm.getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The keyboard request is delayed by DELAY_TIME_SHOW_SOFT_KEYBOARD milliseconds after
            // show().
            mWeakHandler.postRunnableDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomUtil.showSoftKeyBoard(snEt);
                }
            }, DELAY_TIME_SHOW_SOFT_KEYBOARD);
        }
    }

    private void showCheckSnData(CheckSnModel checkSnModel) {
        mSnAdapter.addSnModel(checkSnModel);
    }

    @Override
    public void onChangeEditClick() {
        mIsEditState = !mIsEditState;
        if (mIsEditState) {
            mBinding.editTv.setText(R.string.finish);
        } else {
            mBinding.editTv.setText(R.string.edit);
        }
        mSnAdapter.updateEditState(mIsEditState);
    }

    @Override
    public void onPause() {
        // Persists the whole info model under the user's phone. Subclasses copy their SN list and
        // rate into it before calling this.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, mActivity);
    }

    abstract String getCheckSnRequestType();

    /**
     * Non-editable mode hides the add icon, the edit toggle and the open button; editable mode
     * leaves the layout as it is.
     */
    protected void initViewByEditState(boolean isEditable) {
        if (!isEditable) {
            mBinding.teiAddSn.setImgVisible(View.GONE);
            mBinding.editTv.setVisibility(View.GONE);
            mBinding.openBt.setVisibility(View.GONE);
        }
    }

    protected void initView() {

    }

    private void initObserve() {
        mViewModel.rateSnModels.observe(mActivity, AbstractSwipeStrategy.this::showPayRateBySn);
        mViewModel.payList.observe(mActivity, AbstractSwipeStrategy.this::showPayListResult);
        mViewModel.checkSnModel.observe(mActivity, checkSnModel -> showCheckSnData(checkSnModel));
    }

    abstract void showPayListResult(List<PayListModel> result);

    abstract void showSnCache();

    /**
     * Null deliveries are ignored, so an earlier list stays in place. Each non-null delivery calls
     * showSnCache again, which adds the cached SNs to the adapter again.
     */
    protected void showPayRateBySn(List<PayRateBySnModel> result) {
        if (result != null) {
            mSnModelList = result;
            showSnCache();
        }
    }

    @Override
    public void handleMessage(Message msg) {
    }

}
