/*
 * Drives a paged list shown in a RefreshRecyclerView. initView wires the refresh listener, layout
 * manager, decoration and adapter, and on first creation loads page 1. Pull-down and pull-up set
 * mCurrentPage and call loadData, which subscribes to the subclass's requestData stream. The
 * shared observer stops the spinner, then replaces the list for page 1 or appends later pages; on
 * failure it shows an error or steps the page back. The adapter and the empty layout's error state
 * outlive the view.
 */
package com.selnevan.base.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.selnevan.base.R;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.BaseObserver;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.OnPullRefreshListener;
import com.selnevan.base.widget.refresh.RefreshRecyclerView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseRxRecyclerFragment<T> extends BaseLazyLoadFragment
        implements BaseRecyclerAdapter.OnItemClickListener,
        BaseRecyclerAdapter.OnItemLongClickListener,
        OnPullRefreshListener {

    /**
     * 1-based page number; reset to 1 on refresh and incremented on load-more.
     */
    protected int                          mCurrentPage      = 1;
    //empty错误的状态缓存，重建时恢复
    protected int                          mStoreEmptyState  = -1;
    protected String                       mStoreEmptyMessage;
    protected RefreshRecyclerView          refreshView;
    protected BaseRecyclerAdapter<T>       mAdapter;
    protected RecyclerView.LayoutManager   mLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_recycleview;
    }

    @Override
    protected void initView() {
        refreshView = (RefreshRecyclerView) rootView.findViewById(R.id.refreshView);
        if (enableRefresh()) {
            refreshView.setRefreshListener(this);
        }
        //When using a RecyclerView, you always need to supply a LayoutManager.
        mLayoutManager = getLayoutManager();
        refreshView.setLayoutManager(mLayoutManager);
        // The default decoration is a divider; a subclass returning null adds none.
        if (getItemDecoration()!= null) {
            refreshView.addItemDecoration(getItemDecoration());
        }
        // A non-null adapter means the view is being recreated, so the old adapter and its items
        // are reattached without reloading.
        if (mAdapter != null) {
            refreshView.setAdapterWithProgress(mAdapter);
        } else {
            mAdapter = getListAdapter();
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemLongClickListener(this);
            // When this returns false, the adapter is set without a progress view and nothing
            // loads until reload or a pull-down.
            if (requestDataIfViewCreated()) {
                refreshView.setAdapterWithProgress(mAdapter);
                mCurrentPage = 1;
                loadData(false);
            } else {
                refreshView.setAdapter(mAdapter);
            }
        }
        //no more
        if (enableLoadMore()) {
            // Installs footers for no more data, error and loading; tapping the error footer calls
            // resumeMore.
            mAdapter.setNoMore(R.layout.lib_view_footer_nomore);
            //error
            mAdapter.setError(R.layout.lib_view_footer_error).setOnClickListener(view -> mAdapter.resumeMore());
            //more
            mAdapter.setMore(R.layout.lib_view_footer_more, this);
        }
        // Restores the error type and message saved by onDestroyView.
        if (mStoreEmptyState != -1) {
            refreshView.getEmptyLayout().setErrorType(mStoreEmptyState);
        }
        if (!TextUtils.isEmpty(mStoreEmptyMessage)) {
            refreshView.getEmptyLayout().setErrorMessage(mStoreEmptyMessage);
        }
    }

    public void setEmptyIcon(int imgRes) {
        refreshView.getEmptyLayout().setNoDataIcon(imgRes);
    }

    @Override
    public void onDestroyView() {
        // Saves the empty layout's state before clearing the view, so initView can restore it on
        // recreation.
        if (refreshView != null) {
            //data将保存在adapter里面，所以创建时需要缓存adapter
            mStoreEmptyState = refreshView.getEmptyLayout().getErrorState();
            mStoreEmptyMessage = refreshView.getEmptyLayout().getErrorMessage();
            refreshView.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onPullUpToLoadMore() {
        // Advances the page before loading, so the observer sees mCurrentPage > 1 and appends.
        mCurrentPage++;
        loadData(true);
    }

    @Override
    public void onPullDownToRefresh() {
        mCurrentPage = 1;
        loadData(true);
    }

    /**
     * Replaces all items; a null or failed response shows the error view instead.
     */
    protected void setData(ListResp<T> resp) {
        if (resp == null || !resp.isSuccess()) {
            refreshView.showError();
            return;
        }
        mAdapter.setData(resp.getData());
    }

    /**
     * Appends items; a null or failed response pauses the load-more footer.
     */
    protected void addData(ListResp<T> resp) {
        if (resp == null || !resp.isSuccess()) {
            mAdapter.pauseMore();
        } else {
            mAdapter.addAll(resp.getData());
        }
    }

    //加载异常
    protected void showError(String msg) {
        // With no items yet, the whole list shows the error view and a non-empty msg is toasted.
        // Otherwise the failed page is undone: if page 3 fails, mCurrentPage goes back to 2, so
        // the next pull-up asks for 3 again.
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            if (!TextUtils.isEmpty(msg)) {
                BaseApp.toast(msg);
            }
            refreshView.showError();
        } else {
            if (mCurrentPage > 1) {
                mCurrentPage--;
                mAdapter.pauseMore();
            }
        }
    }

    public void reload() {
        onPullDownToRefresh();
    }

    /**
     * @param silent 为true时不显示加载进度
     */
    protected void loadData(boolean silent) {
        if (!silent) {
            refreshView.showProgress();
        }

        if (addObserveOnMainThread()) {
            // Work runs on the io scheduler with results on the main thread, and the subscription
            // ends with the fragment lifecycle.
            requestData(silent).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ListResp<T>>bindToLifecycle())
                    .subscribe(getListObserver());
        } else {
            // Without the thread switch, the stream's own schedulers apply.
            requestData(silent).compose(this.<ListResp<T>>bindToLifecycle())
                    .subscribe(getListObserver());
        }
    }

    protected <K extends ListResp<T>> BaseObserver<K> getListObserver() {
        return new BaseObserver<K>() {
            @Override
            public void onResponse(boolean success, K list) {
                // The spinner is stopped on every response, before choosing between replace,
                // append and error.
                if (refreshView != null) {
                    refreshView.getSwipeToRefresh().setRefreshing(false);
                }
                // Page 1 replaces the list and any later page appends; a null list on failure
                // passes "", so no toast is shown.
                if (success && list.isSuccess()) {
                    if (mCurrentPage == 1) {
                        setData(list);
                    } else {
                        addData(list);
                    }
                } else {
                    if (list != null) {
                        showError(list.msg);
                    } else {
                        showError("");
                    }
                }
            }
        };
    }

    protected abstract <K extends ListResp<T>> Observable<K> requestData(boolean silent);

    protected void setPadding() {
        int padding = ResUtil.getDimensionPixelSize(R.dimen.list_padding);
        refreshView.setPadding(padding, 0, padding, 0);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getCtx());
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    protected boolean addObserveOnMainThread() {
        return true;
    }

    /**
     * Default false, so initView installs no load-more footers.
     */
    protected boolean enableLoadMore() {
        return false;
    }

    protected boolean enableRefresh() {
        return true;
    }

    protected abstract BaseRecyclerAdapter<T> getListAdapter();

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }

    @Override
    public void onLazyLoad() {
    }
}
