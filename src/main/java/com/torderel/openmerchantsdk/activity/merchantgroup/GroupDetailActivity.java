/*
 * Shows one group merchant's details and lets the user attach it to, or detach it from, the shared
 * merchant info model. The "from_activity" extra decides the mode. From GroupActivity the merchant
 * comes from the intent; otherwise it comes from the info model. From "ExtraInfoActivity",
 * mIsChange turns the menu action into a delete. The info model is written to the cache on every
 * pause.
 */
package com.torderel.openmerchantsdk.activity.merchantgroup;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantGroupDetailInfoBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.GroupMerchantModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;
import com.torderel.openmerchantsdk.viewmodel.MerchantGroupDetailInfoViewModel;

public class GroupDetailActivity extends BaseActivity {

    private String mFromActivity;
    private MerchantDetailInfoModel mInfoModel;
    private GroupMerchantModel mGroupMerchantModel;
    private ActivityMerchantGroupDetailInfoBinding mBinding;
    private MerchantGroupDetailInfoViewModel mViewModel;
    /**
     * True only when opened from "ExtraInfoActivity". It decides both the menu title and whether
     * the menu action detaches or attaches the merchant.
     */
    public ObservableField<Boolean> mIsChange = new ObservableField<>(false);

    public static final String EXTRA_GROUP_MERCHANT = "extra_group_merchant";



    public static void navigate(Context context, String fromActivity) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("from_activity", fromActivity);
        context.startActivity(intent);
    }

    /**
     * The merchant travels as a Serializable extra and is read back with getSerializableExtra in
     * getIntentData.
     */
    public static void navigate(Context context, String fromActivity, GroupMerchantModel groupMerchantModel) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("from_activity", fromActivity);
        intent.putExtra(EXTRA_GROUP_MERCHANT, groupMerchantModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_merchant_group_detail_info);
        mBinding.setAct(this);
        mViewModel = new MerchantGroupDetailInfoViewModel();
        mBinding.setModel(mViewModel);
        // getIntentData must run before initData, which keeps an intent-supplied merchant and
        // falls back to the info model's merchant only when none was passed.
        getIntentData();
        initToolbar();
        initData();
        initView();
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.group_merchant_detail);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        if (mGroupMerchantModel!= null) {
            return;
        }
        mGroupMerchantModel = mInfoModel.getGroupMerchantModel();
    }


    private void initView(){
        // With no merchant from either source, the fields keep their view model defaults.
        if (mGroupMerchantModel==null){
            return;
        }
        mViewModel.name.set(mGroupMerchantModel.getUserName());
        mViewModel.telNum.set(mGroupMerchantModel.getMobile());
        // The address line joins region, address and merchant name with no separator; a null part
        // is added as the text "null" by string concatenation.
        mViewModel.merchantName.set(mGroupMerchantModel.getBusinessRegionName()+mGroupMerchantModel.getBusinessAddress()+mGroupMerchantModel.getMerchantName());
        mViewModel.contactTel.set(mGroupMerchantModel.getContPhone());
        mViewModel.merchantBusinessInfo.set(mGroupMerchantModel.getBusScope());
        mViewModel.accounType.set(mGroupMerchantModel.getSettleCycles());
        mViewModel.commitTime.set(mGroupMerchantModel.getRegDate());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        MenuItem itemView = menu.findItem(R.id.next);
        if (itemView != null) {
            // Uses the delete title in change mode and the finish title otherwise.
            itemView.setTitle(mIsChange.get() ? R.string.delete_contact : R.string.finish);
        }

        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int itemId = item.getItemId();
        if(itemId == R.id.next){
            // In change mode a confirm dialog is shown. OK clears the group merchant from the info
            // model and closes the screen; cancel only dismisses the dialog.
            if (mIsChange.get()) {
                PositiveNegativeDialog positiveNegativeDialog = new PositiveNegativeDialog(mContext);
                Resources resources = getResources();
                positiveNegativeDialog.setTitle(resources.getString(R.string.dialog_cancle_contact));
                positiveNegativeDialog.setPositiveButton(resources.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mInfoModel.setGroupMerchantModel(null);
                        GroupDetailActivity.this.finish();
                    }
                });
                positiveNegativeDialog.setNegativeButton(resources.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        positiveNegativeDialog.dismiss();
                    }
                });
                positiveNegativeDialog.show();
            }else {
                // Outside change mode, the shown merchant is written back as the selection and the
                // screen closes.
                mInfoModel.setGroupMerchantModel(mGroupMerchantModel);
                GroupDetailActivity.this.finish();
            }
        }
        // Returns true for every item, marking it handled even when it is not the next item.
        return true;
    }

    private void getIntentData(){
        Intent intent = getIntent();
        if (intent==null){
            finish();
            return;
        }
        mFromActivity = intent.getStringExtra("from_activity");
        // Without a source tag, mIsChange stays false and no merchant is taken from the intent.
        if (mFromActivity==null){
            return;
        }
        if ("GroupActivity".equals(mFromActivity)){
            mGroupMerchantModel = (GroupMerchantModel)intent.getSerializableExtra(EXTRA_GROUP_MERCHANT);
        }
       mIsChange.set("ExtraInfoActivity".equals(mFromActivity));
    }

    /**
     * Opens the group list and closes this screen; picking a merchant there opens a new detail
     * screen in GroupActivity mode.
     */
    public void modify(View view) {
        startActivity(GroupActivity.class);
        finish();
    }


    @Override
    protected void onPause() {
        // Saving on every pause, finishing included, keeps the cached copy, keyed by user phone,
        // in step with any attach or detach made here.
        super.onPause();
        saveMerchantDetailModelToCache();
    }

    /**
     * 缓存商户信息
     */
    private void saveMerchantDetailModelToCache() {
        // 缓存基本信息
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }
}
