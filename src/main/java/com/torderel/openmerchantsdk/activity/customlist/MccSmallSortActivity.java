/*
 * Second step of business-category selection: loads the second-level categories of the group
 * chosen in MccSortActivity through IndustryViewModel and lists them. Tapping a row copies the
 * group's name plus the row's group id, name, id, min and max counts and licence description into
 * the MerchantDetailInfoModel. Stored industry-licence photos are cleared when that licence
 * description changes. The model is then returned under EXTRA_MCC_INFO. MccSortActivity forwards
 * its result, so this result goes to whoever started the category chain.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.MccSmallSortAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenMerchantMccSortBinding;
import com.torderel.openmerchantsdk.model.LevelFirstModel;
import com.torderel.openmerchantsdk.model.LevelSecondModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.viewmodel.IndustryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MccSmallSortActivity extends BaseActivity {
    /**
     * Result key under which the updated MerchantDetailInfoModel is returned.
     */
    public static final String EXTRA_MCC_INFO = "extra_mcc_info";

    private ActivityOpenMerchantMccSortBinding mBinding;
    private MccSmallSortAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so appending to it and notifying is how rows
     * appear.
     */
    private List<LevelSecondModel> mMccInfoList = new ArrayList<>();
    private MerchantDetailInfoModel mInfoModel;
    /**
     * Photo map taken from the info model; removals below act on it directly, and it is written
     * back when the description changes.
     */
    private HashMap<String, PhotoModel> mModels;
    private IndustryViewModel mViewModel;
    /**
     * Group id read from the group model; stays 0 when the intent or its group extra is missing.
     */
    private int mMGCode;
    private LevelFirstModel mMGModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_merchant_mcc_sort);
        mViewModel = ViewModelProviders.of(this).get(IndustryViewModel.class);
        initToolbar();
        initView();
        initData();
        initObserve();
        initListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mMGModel = (LevelFirstModel) intent.getSerializableExtra(MccSortActivity.EXTRA_GROUP_MODEL);
        if (mMGModel == null) {
            return;
        }

        mMGCode = mMGModel.getGroupId();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.toolbar);
        dismissActionBarTitle();
    }

    private void initView() {
        mBinding.toolbarTitle.setText(R.string.title_choose_business_sort);
        mBinding.tvTip.setText(R.string.please_choose_your_business_sort);
    }


    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        mModels = mInfoModel.getPhotoModels();
        mAdapter = new MccSmallSortAdapter(mMccInfoList, this, mInfoModel);
        mBinding.mccSortLv.setAdapter(mAdapter);
        // The group extra must be read before the request, since getSecondLevel is called with
        // mMGCode.
        getIntentData();
        mViewModel.getSecondLevel(mMGCode);
    }

    private void initListener() {
        // position indexes mMccInfoList directly, which matches the adapter rows because both
        // share the list.
        mBinding.mccSortLv.setOnItemClickListener((parent, view, position, id) -> {
            LevelSecondModel model = mMccInfoList.get(position);
            mInfoModel.setBusinessFirstLevelDes(mMGModel.getGrpBusName());
            mInfoModel.setMccGroup(model.getGroupId());
            mInfoModel.setBusinessSecondLevelDes(model.getBusinessName());
            mInfoModel.setBusinessId(model.getId());
            mInfoModel.setIndustryMaxCount(model.getMaxCount());
            mInfoModel.setIndustryMinCount(model.getMinCount());

            // A first selection, with no stored description, just records the new one and keeps
            // all photos.
            if (CustomUtil.checkString(mInfoModel.getIndustryLicenseDesc())) {
                /**
                 * 此处做判断:如之前选择的资质经营范围和现在的资质经营范围一致,不做资质图片清空,
                 * 如果经营范围描述不同,需要清空资质图片
                 */
                if (!TextUtils.equals(mInfoModel.getIndustryLicenseDesc(), model.getDesc())) {
                    // Keys industryLicense1 to industryLicense10 are cleared one by one;
                    // removeIndustryLicensePhoto skips a missing map or an absent key.
                    removeIndustryLicensePhoto("industryLicense1");
                    removeIndustryLicensePhoto("industryLicense2");
                    removeIndustryLicensePhoto("industryLicense3");
                    removeIndustryLicensePhoto("industryLicense4");
                    removeIndustryLicensePhoto("industryLicense5");
                    removeIndustryLicensePhoto("industryLicense6");
                    removeIndustryLicensePhoto("industryLicense7");
                    removeIndustryLicensePhoto("industryLicense8");
                    removeIndustryLicensePhoto("industryLicense9");
                    removeIndustryLicensePhoto("industryLicense10");
                    // Writes the trimmed map back and stores the new description, so the next
                    // selection is compared against it.
                    mInfoModel.setPhotoModels(mModels);
                    mInfoModel.setIndustryLicenseDesc(model.getDesc());
                }
            } else {
                mInfoModel.setIndustryLicenseDesc(model.getDesc());
            }
            Intent intent = new Intent();
            // The same model object goes into the result; the changes above were made on the
            // instance from getDetailInfoModel() as well.
            intent.putExtra(EXTRA_MCC_INFO, mInfoModel);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void removeIndustryLicensePhoto(String photoType) {
        // No photo map means there is nothing to clear.
        if (mModels == null) {
            return;
        }

        if (mModels.containsKey(photoType)) {
            mModels.remove(photoType);
        }
    }

    private void initObserve() {
        // Each list posted to secondModels is appended to the shown rows by fillListView.
        mViewModel.secondModels.observe(this, this::fillListView);
    }

    private void fillListView(List<LevelSecondModel> data) {
        mMccInfoList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
