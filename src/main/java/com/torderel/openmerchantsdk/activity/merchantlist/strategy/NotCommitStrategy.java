/*
 * Shows drafts that were never submitted, read from a local cache instead of the paged list the
 * other strategies request. A menu text toggles the adapter between normal and edit mode through
 * two small state objects, and any local broadcast reloads the whole cached list. Tapping a draft
 * stores it in the shared merchant info holder and reopens the personal or company form; removing
 * one asks for confirmation and then deletes its cache entry and its row. initData creates the
 * adapter, so it must run before initListener and onLocalReceive.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.strategy;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.activity.company.CompanyInfoActivity;
import com.torderel.openmerchantsdk.activity.merchantlist.adapter.NotCommitAdapter;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantListBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

import java.util.ArrayList;

public class NotCommitStrategy implements IMerchantListStrategy {
    private AppCompatActivity mActivity;
    private MerchantListViewModel mViewModel;
    private ActivityMerchantListBinding mBinding;
    private NotCommitAdapter mAdapter;
    /**
     * Current menu mode; it starts as EditStateImpl, whose updateMenuText shows the edit text
     * without touching the adapter.
     */
    private INotCommitState mNotCommitStateImpl;

    @Override
    public void initData(MerchantListViewModel viewModel, ActivityMerchantListBinding binding, AppCompatActivity activity) {
        mActivity = activity;
        mViewModel = viewModel;
        mBinding = binding;

        mBinding.toolbarTitle.setText(R.string.not_commit);
        mBinding.menuTextTv.setVisibility(View.VISIBLE);
        mNotCommitStateImpl = new EditStateImpl();
        mNotCommitStateImpl.updateMenuText();

        loadMerchantModelListFromCache();
    }

    @Override
    public void initListener() {
        mBinding.menuTextTv.setOnClickListener(v -> onMenuTextClick());
    }

    @Override
    public void onLocalReceive(Intent intent) {
        // Ignores the intent's action: any local broadcast replaces the adapter's rows with the
        // full cached list.
        ArrayList<MerchantDetailInfoModel> list = CacheHelper
                .getAllMerchantDetailInfoModelFromCache(mActivity);
        mAdapter.updateList(list);
    }

    private void loadMerchantModelListFromCache() {
        ArrayList<MerchantDetailInfoModel> list = CacheHelper
                .getAllMerchantDetailInfoModelFromCache(mActivity);
        mAdapter = new NotCommitAdapter(list, new OnAdapterClickListener());
        mBinding.merchantRv.setAdapter(mAdapter);
    }

    @Override
    public void onMenuTextClick() {
        // Flips the state and lets the new one apply itself: from EditStateImpl it becomes
        // FinishStateImpl, which shows the finish text and calls updateEditState(true); the next
        // click restores the edit text and false.
        if (mNotCommitStateImpl instanceof EditStateImpl) {
            mNotCommitStateImpl = new FinishStateImpl();
        } else {
            mNotCommitStateImpl = new EditStateImpl();
        }
        mNotCommitStateImpl.onMenuTextClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    private interface INotCommitState {

        void updateMenuText();

        void onMenuTextClick();
    }

    private class FinishStateImpl implements INotCommitState {

        @Override
        public void updateMenuText() {
            mBinding.menuTextTv.setText(R.string.finish);
        }

        @Override
        public void onMenuTextClick() {
            updateMenuText();
            mAdapter.updateEditState(true);
        }
    }

    private class EditStateImpl implements INotCommitState {

        @Override
        public void updateMenuText() {
            mBinding.menuTextTv.setText(R.string.edit);
        }

        @Override
        public void onMenuTextClick() {
            updateMenuText();
            mAdapter.updateEditState(false);
        }
    }

    private class OnAdapterClickListener implements NotCommitAdapter.OnNotItemClickListener {

        @Override
        public void onItemClick(int position, MerchantDetailInfoModel item) {
            // The form screens receive at most the account type, so the draft itself goes through
            // the shared holder first.
            MerchantInfoUtil.getInstance().setDetailInfoModel(item);
            String businessType = TransferAdapter.getBaseType(item.getChannelKind());
            // A base type of "1" opens the personal form; every other value, null included, opens
            // the company form with the account type.
            if ("1".equals(businessType)) {
                PersonInfoActivity.navigate(mActivity);
            } else {
                CompanyInfoActivity.navigate(mActivity, item.getHaodaAccountType());
            }
        }

        @Override
        public void onRemoveItemClick(int position, MerchantDetailInfoModel removeItem) {
            PositiveNegativeDialog dialog = new PositiveNegativeDialog(mActivity);
            Resources resources = mActivity.getResources();
            dialog.setTitle(resources.getString(R.string.open_merchant_delete_merchant_or_not));
            dialog.setPositiveButton(resources.getString(R.string.ok), v -> {
                // Only on confirmation: the cache entry, keyed by the user's phone, is removed
                // first, then the row at the clicked position.
                CacheHelper.deleteCache(removeItem.getUserPhone(), mActivity);
                mAdapter.deleteItem(position);
                dialog.dismiss();
            });
            dialog.setNegativeButton(resources.getString(R.string.cancel), v -> dialog.dismiss());
            dialog.show();
        }
    }
}
