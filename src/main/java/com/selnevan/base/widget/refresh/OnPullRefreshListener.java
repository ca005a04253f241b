package com.selnevan.base.widget.refresh;

/**
 * Pull-down refresh and load-more of a paged list.
 */
public interface OnPullRefreshListener {
    void onPullDownToRefresh();

    void onPullUpToLoadMore();
}
