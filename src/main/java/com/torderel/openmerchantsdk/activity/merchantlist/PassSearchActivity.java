/*
 * Searches approved merchants by a typed key and shows the results in pages that are appended as
 * the user scrolls. Each change of the input text resets the adapter and the page marker, then
 * requests page 0. When scrolling stops with the last row visible, the next page index is derived
 * from how many rows the adapter holds. Results come back through the view model's queryMerchant
 * observable and are appended by showSearchResult. mPageCount keeps the same page from being
 * requested twice, and tapping a row opens its detail screen.
 */
package com.torderel.openmerchantsdk.activity.merchantlist;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;
import com.torderel.openmerchantsdk.activity.merchantlist.adapter.MerchantListAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityPassSearchBinding;
import com.torderel.openmerchantsdk.model.MerchantListModel;
import com.torderel.openmerchantsdk.model.MerchantSimpleInfoModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

import java.util.List;

public class PassSearchActivity extends BaseActivity {
    /**
     * Used both as the request size and to turn the adapter's row count into a page index, so the
     * two must agree.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityPassSearchBinding mBinding;
    private MerchantListViewModel mViewModel;
    private MerchantListAdapter mAdapter;
    /**
     * Last key searched; a text callback carrying the same value is ignored.
     */
    private String key;
    /**
     * Index of the last page requested; -1 means none, so the first request for page 0 always
     * passes the check in searchMerchant.
     */
    private int mPageCount = -1;

    public static void navigate(Context context) {
        Intent intent = new Intent(context, PassSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pass_search);
        mViewModel = ViewModelProviders.of(this).get(MerchantListViewModel.class);
        initToolbar();
        initRecycleView();
        initObserve();
        initListener();
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
        mBinding.tb.toolbarTitle.setText(R.string.audit_success);
    }

    private void initRecycleView() {
        mAdapter = new MerchantListAdapter();
        mAdapter.setItemClickListener((position, model) ->
                MerchantDetailActivity.navigateByPass(this, String.valueOf(model.getId())));
        mBinding.merchantRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.merchantRv.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        ScrollListener scrollListener = new ScrollListener();
        mBinding.merchantRv.addOnScrollListener(scrollListener);
        mBinding.merchantRv.setAdapter(mAdapter);
    }

    private void initObserve() {
        mViewModel.queryMerchant.observe(this, this::showSearchResult);
    }

    private void initListener() {
        // Seeded from the field's current text so a callback that repeats that text does nothing.
        key = mBinding.inputCet.getText().toString();
        // The lambda parameter shadows the field; this.key is the stored value.
        mBinding.inputCet.setTextChangeCallBack(key -> {
            if (key.equals(this.key)) return;
            this.key = key;
            // Resetting to -1 and clearing the adapter makes searchMerchant compute page 0 and
            // send it. For example, after 23 rows for an old key, the count becomes 0, page 0
            // differs from -1, and the request goes out.
            mPageCount = -1;
            mAdapter.clearData();
            searchMerchant();
        });
    }

    private void searchMerchant() {
        // With an empty key, no request is made, but the adapter was already cleared, so the list
        // is empty.
        if (TextUtils.isEmpty(key)) return;
        // Integer division gives the page index: 20 rows gives 2. With 23 rows, a short page 2 has
        // already arrived, so the index is again 2, equal to mPageCount, and scrolling does not
        // re-request it. An empty page likewise leaves the count, and so the index, unchanged.
        int pageIndex = mAdapter.getItemCount() / PAGE_SIZE;
        if (pageIndex == mPageCount) return;
        mPageCount = pageIndex;
        mViewModel.queryMerchant(key, PAGE_SIZE, pageIndex);
    }

    private void showSearchResult(MerchantListModel model) {
        // A null result shows the not-found layout and leaves the list as is; an empty list
        // changes nothing on screen.
        if (model == null) {
            mBinding.bankNotFoundLy.setVisibility(View.VISIBLE);
            return;
        }
        List<MerchantSimpleInfoModel> modelList = model.getList();
        if (modelList != null && !modelList.isEmpty()) {
            // Skips the rows of this page that are already shown. With full pages the offset is 0
            // and the whole page is appended; with 23 rows shown and a 5-item page, the first 3
            // are dropped and 2 are added.
            List<MerchantSimpleInfoModel> newList = modelList
                    .subList(mAdapter.getItemCount() % PAGE_SIZE, modelList.size());
            mAdapter.updatePartModelData(newList);
            mBinding.bankNotFoundLy.setVisibility(View.GONE);
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only an idle scroll with the last row visible asks for more; searchMerchant still
            // decides whether a request is actually sent.
            LinearLayoutManager manager = (LinearLayoutManager) mBinding.merchantRv.getLayoutManager();
            if (manager != null && newState == RecyclerView.SCROLL_STATE_IDLE && manager
                    .findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                searchMerchant();
            }
        }
    }
}
