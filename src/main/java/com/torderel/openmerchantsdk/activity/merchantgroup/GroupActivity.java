/*
 * Lists the group merchants available for the current channel kind and hands the chosen one to the
 * detail screen. The view model's groupModels LiveData feeds showGroupInfo, which refills the list
 * the adapter already holds. The request uses the channel kind of the shared detail model. A tap
 * opens GroupDetailActivity with the selected model and closes this screen.
 */
package com.torderel.openmerchantsdk.activity.merchantgroup;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.CustomAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityJoinMerchantGroupBinding;
import com.torderel.openmerchantsdk.model.GroupMerchantModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends BaseActivity {

    private ActivityJoinMerchantGroupBinding mBinding;
    private MerchantListViewModel mViewModel;
    private List<GroupMerchantModel> mModels;
    private CustomAdapter<GroupMerchantModel> mCustomAdapter;

    public ObservableField<Boolean> isSelect = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_join_merchant_group);
        mViewModel = ViewModelProviders.of(this).get(MerchantListViewModel.class);
        // initData runs before initObserve so that the list and adapter exist before any group
        // data is delivered.
        initData();
        initToolbar();
        initObserve();

    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.join_group_merchant);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }


    private void initData(){
        mModels = new ArrayList<>();
        mCustomAdapter = new CustomAdapter<>(mModels,R.layout.item_join_merchant_group,BR.model,this,BR.act);
        mCustomAdapter.setOnItemClickLister(i -> {
            isSelect.set(true);
            // The "GroupActivity" source tag makes the detail screen read the merchant from the
            // intent extra. Finishing here keeps the list off the back stack.
            GroupDetailActivity.navigate(this,"GroupActivity",mModels.get(i));
            this.finish();
        });
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGroup.setAdapter(mCustomAdapter);
    }

    private void initObserve() {
        mViewModel.groupModels.observe(this,this::showGroupInfo);
        mViewModel.getBrandMchtInfo(getInstance().getDetailInfoModel().getChannelKind());
    }


    private void showGroupInfo(List<GroupMerchantModel> models){
        // The list is cleared and refilled in place because the adapter holds this same list
        // instance.
        if (mModels!=null){
            mModels.clear();
            mModels.addAll(models);
        }
        mCustomAdapter.notifyDataSetChanged();
    }



}
