/*
 * First step of business-category selection: requests the top-level groups from IndustryViewModel
 * and shows them. On a tap it starts MccSmallSortActivity with the chosen LevelFirstModel under
 * EXTRA_GROUP_MODEL. It adds FLAG_ACTIVITY_FORWARD_RESULT and finishes, so the result
 * MccSmallSortActivity sets goes straight to the caller of this screen, and Back from the next
 * screen skips this one.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.MccSortAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenMerchantMccSortBinding;
import com.torderel.openmerchantsdk.model.LevelFirstModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.viewmodel.IndustryViewModel;

import java.util.ArrayList;
import java.util.List;

public class MccSortActivity extends BaseActivity {
    /**
     * Key shared with MccSmallSortActivity, which reads the group model back under the same name.
     */
    public static final String EXTRA_GROUP_MODEL = "extra_group_model";

    private ActivityOpenMerchantMccSortBinding mBinding;
    private MccSortAdapter mAdapter;
    /**
     * Shared with MccSortAdapter; rows appear only by appending to this instance and notifying.
     */
    private List<LevelFirstModel> mMccSortInfoList = new ArrayList<>();
    private MerchantDetailInfoModel mInfoModel;
    private IndustryViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_merchant_mcc_sort);
        mViewModel = ViewModelProviders.of(this).get(IndustryViewModel.class);
        initToolbar();
        initView();
        initData();
        initListener();
        initObserve();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.toolbar);
        dismissActionBarTitle();
    }

    private void initView() {
        mBinding.toolbarTitle.setText(R.string.title_choose_business_range);
        mBinding.tvTip.setText(R.string.please_choose_business_range);
    }


    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        mAdapter = new MccSortAdapter(mMccSortInfoList, this);
        mBinding.mccSortLv.setAdapter(mAdapter);
        // The request goes out before initObserve registers the observer; LiveData hands its
        // latest value to an observer that starts observing in an active lifecycle, so a reply
        // already posted still reaches fillListView.
        mViewModel.getFirstLevel();
    }

    private void initListener() {
        mBinding.mccSortLv.setOnItemClickListener((parent, view, position, id) -> {
            // Navigation waits until the info model is present, though only the group model is
            // passed on.
            if (mMccSortInfoList != null && mInfoModel != null) {
                LevelFirstModel model = mMccSortInfoList.get(position);
                if (model == null) {
                    return;
                }

                Intent intent = new Intent(this, MccSmallSortActivity.class);
                intent.putExtra(EXTRA_GROUP_MODEL, model);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initObserve() {
        // Each posted list of groups is appended by fillListView.
        mViewModel.firstModels.observe(this, this::fillListView);
    }

    private void fillListView(List<LevelFirstModel> data) {
        mMccSortInfoList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
