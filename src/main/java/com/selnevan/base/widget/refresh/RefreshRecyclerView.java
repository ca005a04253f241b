/*
 * Wraps a RecyclerView, a SwipeRefreshLayout and an EmptyLayout, all inflated from one layout, and
 * switches the view between list, progress, empty and error states. Each show method first calls
 * hideAll, then either sets one EmptyLayout type or makes the list visible. setAdapter picks the
 * starting state and registers a single data observer, which picks empty or list again on every
 * change the adapter reports. Pull-to-refresh stays disabled until setRefreshListener is called,
 * and a tap on the EmptyLayout calls that same listener. Scroll events reach the caller through
 * one internal listener, which forwards them to whichever external listener is currently set.
 */
package com.selnevan.base.widget.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selnevan.base.R;
import com.selnevan.base.widget.EmptyLayout;

/**
 * 带下拉刷新的列表视图
 */
public class RefreshRecyclerView extends FrameLayout {
    protected RecyclerView mRecycler;
    /**
     * When true, a BaseRecyclerAdapter with a count of 0 still shows the list instead of the
     * progress or empty state; other adapters ignore this flag. The observer reads it again on
     * every change, but setAdapter only sees it if setShowHeadView was called first.
     */
    private boolean mShowHeadView = false;

    /**
     * The one observer and the adapter it is registered on, kept so that setAdapter and clear can
     * unregister it before it is replaced or dropped.
     */
    private RecyclerView.AdapterDataObserver mDataObserver;
    private RecyclerView.Adapter mObservedAdapter;

    /**
     * RecyclerView滑动监听器
     */
    protected RecyclerView.OnScrollListener mExternalOnScrollListener;
    /**
     * Registered once on the list and forwards both callbacks to mExternalOnScrollListener, so
     * changing the external listener needs no re-registration.
     */
    protected RecyclerView.OnScrollListener mInternalOnScrollListener;

    /**
     * 状态布局
     */
    protected EmptyLayout mEmptyLayout;

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout mRefreshLayout;

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public EmptyLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    protected void initAttrs(AttributeSet attrs) {

    }

    private void initView() {
        // In the layout editor nothing is inflated, so every view field stays null there.
        if (isInEditMode()) {
            return;
        }

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_refresh_recycler, this);
        mRefreshLayout = rootView.findViewById(R.id.refresh);
        // Stays disabled until setRefreshListener enables it, so the pull gesture does nothing
        // while no listener is set.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3,
                R.color.refresh_color4);

        mEmptyLayout = rootView.findViewById(R.id.emptyLayout);
        initRecyclerView(rootView);
    }

    private void hideAll() {
        // Each show method calls this first, so the refresh spinner is stopped and the list hidden
        // before the new state is applied.
        mEmptyLayout.setErrorType(4);
        mRefreshLayout.setRefreshing(false);
        mRecycler.setVisibility(View.GONE);
    }

    public void showError() {
        hideAll();
        mEmptyLayout.setErrorType(1);
    }

    public void showEmpty() {
        hideAll();
        mEmptyLayout.setErrorType(3);
    }

    public void showProgress() {
        hideAll();
        mEmptyLayout.setErrorType(2);
    }

    public void showRecycler() {
        hideAll();
        mRecycler.setVisibility(VISIBLE);
    }

    public void scrollToPosition(int position) {
        getRecyclerView().smoothScrollToPosition(position);
    }

    protected void initRecyclerView(View rootView) {
        // Finds the list by android.R.id.list, and attaches the scroll listener only if the view
        // is found; it is protected so a subclass can change how the list is set up.
        mRecycler = rootView.findViewById(android.R.id.list);
        if (mRecycler != null) {
            mRecycler.setHasFixedSize(true);

            mInternalOnScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mExternalOnScrollListener != null) {
                        mExternalOnScrollListener.onScrolled(recyclerView, dx, dy);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (mExternalOnScrollListener != null) {
                        mExternalOnScrollListener.onScrollStateChanged(recyclerView, newState);
                    }
                }
            };
            mRecycler.addOnScrollListener(mInternalOnScrollListener);
        }
        // A tap switches the EmptyLayout to type 2, the type showProgress uses, and asks mListener
        // to reload; if no listener is set, only the type changes.
        mEmptyLayout.setOnLayoutClickListener(v -> {
            mEmptyLayout.setErrorType(2);
            if (mListener != null) {
                mListener.onPullDownToRefresh();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecycler.setLayoutManager(layout);
    }

    /**
     * 外部接口,setAdapter
     *
     * @param adapter RecyclerView adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter, false);
    }

    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        setAdapter(adapter, true);
    }

    /**
     * 内部接口,setAdapter
     */
    protected void setAdapter(RecyclerView.Adapter adapter, boolean showProgress) {
        if (adapter instanceof BaseRecyclerAdapter) {
            // A progress request is honoured only when the adapter has nothing to show. For
            // example, a BaseRecyclerAdapter with getCount() 0 and no head view gets the progress
            // state, while one with 3 items or a head view goes straight to the list.
            if (showProgress && ((BaseRecyclerAdapter) adapter).getCount() == 0 && !mShowHeadView) {
                showProgress();
            } else {
                showRecycler();
            }
        } else {
            if (showProgress && adapter.getItemCount() == 0) {
                showProgress();
            } else {
                showRecycler();
            }
        }

        mRecycler.setAdapter(adapter);
        // Only one observer is kept; the one on the previous adapter is removed first.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
            mObservedAdapter = null;
        }
        // A new observer is made on each call. Every change callback goes to update, which shows
        // the empty state at count 0 and the list otherwise, using the same count rule as the
        // first check.
        mDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                update();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                update();
            }

            @Override
            public void onChanged() {
                super.onChanged();
                update();
            }

            private void update() {
                // Reads the adapter currently set on the list, not the one that was passed to
                // setAdapter.
                if (mRecycler.getAdapter() instanceof BaseRecyclerAdapter) {
                    if (((BaseRecyclerAdapter) mRecycler.getAdapter()).getCount() == 0 &&
                            !mShowHeadView) {
                        showEmpty();
                    } else {
                        showRecycler();
                    }

                } else {
                    if (mRecycler.getAdapter().getItemCount() == 0) {
                        showEmpty();
                    } else {
                        showRecycler();
                    }
                }

            }
        };
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
            mObservedAdapter = adapter;
        }
        // Without a progress request, a null or empty adapter ends in the empty state:
        // setAdapter(adapter with 0 items) first shows the list above, then reaches this line and
        // calls showEmpty. With a progress request, the progress state stays until the observer
        // reports a change.
        if (!showProgress && (adapter == null || adapter.getItemCount() == 0)) {
            showEmpty();
        }
    }

    /**
     * 设置头布局
     */
    public void setShowHeadView() {
        // Never reset to false, so it holds for the rest of this view's life.
        mShowHeadView = true;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Detaches the adapter and removes the observer from it.
        mRecycler.setAdapter(null);
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
            mObservedAdapter = null;
        }
    }

    /**
     * Read by the EmptyLayout tap handler; the swipe handler uses the listener argument it
     * captured.
     */
    private OnPullRefreshListener mListener;

    /**
     * 设置下拉刷新监听器
     *
     * @param listener 监听器
     */
    public void setRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
        mRefreshLayout.setEnabled(true);
        // Enabling the refresh layout here is what turns on the pull gesture; a null listener
        // still enables it, but the callback then does nothing.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onPullDownToRefresh();
            }
        });
    }

    private boolean hasAdded;

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        // Replaces rather than adds: only the latest listener gets the forwarded scroll events,
        // and null stops forwarding.
        mExternalOnScrollListener = listener;
    }

    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        mRecycler.addOnItemTouchListener(listener);
    }

    public void removeOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        mRecycler.removeOnItemTouchListener(listener);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Touch listeners are set on the inner list, not on this frame.
        mRecycler.setOnTouchListener(l);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecycler.setItemAnimator(animator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        // Only the first decoration is ever added; later calls are ignored, even when they pass a
        // different decoration.
        if (hasAdded) return;
        mRecycler.addItemDecoration(decor);
        hasAdded = true;
    }
}
