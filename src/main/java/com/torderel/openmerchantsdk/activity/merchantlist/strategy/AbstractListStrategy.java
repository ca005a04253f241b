/*
 * Drives a paged merchant list for one review status: initData stores the view model, binding and
 * activity, builds the adapter, subscribes to the list data and asks for the first page. The page
 * index comes from how many rows the adapter already holds, and each reply is appended after
 * skipping rows already shown. Subclasses supply the status, the title and item clicks, and a
 * scroll listener asks for the next page when scrolling stops at the bottom. initData must run
 * before initListener, because the adapter is created in initView.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.strategy;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torderel.openmerchantsdk.activity.merchantlist.adapter.MerchantListAdapter;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantListBinding;
import com.torderel.openmerchantsdk.model.MerchantListModel;
import com.torderel.openmerchantsdk.model.MerchantSimpleInfoModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

import java.util.List;

abstract class AbstractListStrategy implements IMerchantListStrategy {

    // status = 0：商户信息提交成功（通过）
    // status = 2：待审核
    // status = 5: 您的店铺信息正在修改中，请耐心等待
    static final String STATUS_PASS = "0";
    static final String STATUS_CHECKING = "2";
    static final String STATUS_MODIFY = "5";

    /**
     * Rows per request; both the page index and the offset into a reply are computed against it.
     */
    protected static final int PAGE_SIZE = 10;

    protected AppCompatActivity mActivity;
    protected MerchantListViewModel mViewModel;
    protected ActivityMerchantListBinding mBinding;
    protected MerchantListAdapter mAdapter;

    /**
     * Index of the last page requested; -1 means none, so the first call with an empty adapter
     * (index 0) is never skipped.
     */
    protected int mPageCount = -1;

    @Override
    public void initData(MerchantListViewModel viewModel, ActivityMerchantListBinding binding, AppCompatActivity activity) {
        mViewModel = viewModel;
        mActivity = activity;
        mBinding = binding;

        initView();
        initObserve();
        requestList(getStatus());
    }

    protected void initView() {
        if (null != mBinding.menuTextTv) {
            mBinding.menuTextTv.setVisibility(View.GONE);
        }
        mAdapter = new MerchantListAdapter();
        mBinding.merchantRv.setAdapter(mAdapter);
    }

    protected void initObserve() {
        // Each emission appends rows and then lets the subclass update extra views; only the first
        // step ignores a null or empty model.
        mViewModel.mchtListModel.observe(mActivity, model -> {
            showMerchantListModel(model);
            showExtraMerchantModelList(model);
        });
    }

    @Override
    public void initListener() {
        mAdapter.setItemClickListener(this::onItemClick);
        mAdapter.setItemLongClickListener(this::onItemLongClick);
        MerchantListScrollListener listener = new MerchantListScrollListener();
        mBinding.merchantRv.addOnScrollListener(listener);
    }

    protected void requestList(String status) {
        // E.g. 20 rows shown gives page 2; if 2 is already the last requested index the call
        // returns, so repeated idle events with the same row count send one request.
        int pageCount = mAdapter.getItemCount() / PAGE_SIZE;
        if (pageCount == mPageCount) return;
        mPageCount = pageCount;
        mViewModel.getMerchantList(pageCount, PAGE_SIZE, status);
    }

    protected void showMerchantListModel(MerchantListModel model) {
        if (null == model) return;
        List<MerchantSimpleInfoModel> list = model.getList();
        if (null == list || list.isEmpty()) return;
        // skip the items of a partly filled page that are already shown
        int position = mAdapter.getItemCount() % PAGE_SIZE;
        // E.g. with 25 rows shown, a reply of 10 keeps elements 5 to 9, so only five rows are
        // appended.
        List<MerchantSimpleInfoModel> subList = list.subList(position, list.size());
        mAdapter.updatePartModelData(subList);
    }

    protected void showExtraMerchantModelList(MerchantListModel model) {
    }


    abstract String getStatus();

    protected abstract void onItemClick(int position, MerchantSimpleInfoModel model);

    protected void onItemLongClick(int position, MerchantSimpleInfoModel model) {
    }

    protected void deleteItem(int position) {
        mAdapter.deleteItem(position);
    }

    @Override
    public void onMenuTextClick() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onLocalReceive(Intent intent) {
        if ("ACTION_OPEN_MERCHANT_SUCCESS".equalsIgnoreCase(intent.getAction())) {
            mAdapter.clearData();
            // Resetting to -1 lets the reload pass the duplicate check in requestList, since the
            // cleared adapter yields index 0 again.
            mPageCount = -1;
            requestList(getStatus());
        }
    }

    private class MerchantListScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast requires the list to use a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.merchantRv.getLayoutManager();
            if (null == layoutManager) return;
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The next page is asked for only when scrolling has stopped with the last row
            // visible.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                String status = getStatus();
                requestList(status);
            }
        }
    }
}
