/*
 * Adapter positions run in this order: headers, then data rows, then at most one footer.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all split a position that way, and
 * listeners get the position minus the header count. Each distinct ItemView gets its own negative
 * view type. The footer state is driven by setData, addAll, pauseMore, resumeMore, hideMore and
 * clear. Binding a "more" footer posts one load request, and mLoadingMore blocks further requests
 * until a page arrives, the load fails or setData is called.
 */
package com.selnevan.base.widget.refresh;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter with header views and a load-more footer. The footer shows "more" while pages
 * keep coming (binding it asks the listener for the next page), "no more" after an empty page,
 * and "error" after a failed page until resumeMore. Positions given to listeners and getItem
 * count data rows only, headers excluded.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * onCreateView runs once for each holder the header gets; onBindView runs every time that
     * position is bound.
     */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    /**
     * These negative types are reserved. getViewType results must avoid TYPE_FOOTER and the range
     * from TYPE_HEADER down by the number of distinct headers, or data rows would be built as
     * headers or as the footer. For example, two distinct headers take -2000 and -2001.
     */
    private static final int TYPE_FOOTER = -1000;
    private static final int TYPE_HEADER = -2000;

    private static final int FOOTER_HIDE = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_NO_MORE = 2;
    private static final int FOOTER_ERROR = 3;

    protected final Context mContext;
    protected final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> mHeaders = new ArrayList<>();
    /**
     * Holds distinct ItemViews in the order they were first added, and each one's index here fixes
     * its view type. Entries are never removed, so a removed header keeps its type.
     */
    private final List<ItemView> mHeaderTypes = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    private int mMoreRes;
    private int mNoMoreRes;
    private View mErrorView;
    private OnPullRefreshListener mMoreListener;
    private int mFooterState = FOOTER_HIDE;
    /**
     * Set when a load request is posted and cleared by addAll, pauseMore or setData, so binding
     * the footer again in the meantime sends no second request.
     */
    private boolean mLoadingMore;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public Context getContext() {
        return mContext;
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return mObjects;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    /**
     * Replaces the rows, as for a first page.
     */
    public void setData(List<T> data) {
        mObjects.clear();
        if (data != null) {
            mObjects.addAll(data);
        }
        mLoadingMore = false;
        // The footer shows only when load-more is configured and the first page has rows; an empty
        // first page shows no footer.
        mFooterState = mMoreListener != null && !mObjects.isEmpty() ? FOOTER_MORE : FOOTER_HIDE;
        notifyDataSetChanged();
    }

    /**
     * Appends the rows of a later page; an empty page ends the paging.
     */
    public void addAll(Collection<? extends T> data) {
        mLoadingMore = false;
        if (data == null || data.isEmpty()) {
            // The no-more footer needs a layout; without setNoMore the footer disappears.
            mFooterState = mNoMoreRes != 0 ? FOOTER_NO_MORE : FOOTER_HIDE;
        } else {
            mObjects.addAll(data);
            // With mLoadingMore cleared above, the next bind of the footer asks for the following
            // page.
            mFooterState = mMoreListener != null ? FOOTER_MORE : FOOTER_HIDE;
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        // add, remove and clear leave mLoadingMore unchanged, and add and remove also leave the
        // footer state unchanged.
        mObjects.add(item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        if (mObjects.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mObjects.clear();
        mFooterState = FOOTER_HIDE;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView header) {
        mHeaders.add(header);
        // Adding the same ItemView twice shows it twice, but both copies share one view type.
        if (!mHeaderTypes.contains(header)) {
            mHeaderTypes.add(header);
        }
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView header) {
        if (mHeaders.remove(header)) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public void setMore(@LayoutRes int res, OnPullRefreshListener listener) {
        mMoreRes = res;
        mMoreListener = listener;
    }

    public void setNoMore(@LayoutRes int res) {
        mNoMoreRes = res;
    }

    public View setError(@LayoutRes int res) {
        mErrorView = LayoutInflater.from(mContext).inflate(res, null, false);
        return mErrorView;
    }

    /**
     * A failed page: the footer shows the error view until resumeMore.
     */
    public void pauseMore() {
        mLoadingMore = false;
        // Without setError the footer is hidden, and no further page is requested until resumeMore
        // or setData.
        mFooterState = mErrorView != null ? FOOTER_ERROR : FOOTER_HIDE;
        notifyDataSetChanged();
    }

    /**
     * Retries the failed page.
     */
    public void resumeMore() {
        // mLoadingMore is already false after pauseMore, so the next bind of the "more" footer
        // posts a new request.
        mFooterState = FOOTER_MORE;
        notifyDataSetChanged();
    }

    public void hideMore() {
        mFooterState = FOOTER_HIDE;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return mFooterState != FOOTER_HIDE;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mObjects.size() + (hasFooter() ? 1 : 0);
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            // For example, with mHeaders [A, B, A] and mHeaderTypes [A, B], positions 0, 1 and 2
            // map to -2000, -2001 and -2000.
            return TYPE_HEADER - mHeaderTypes.indexOf(mHeaders.get(position));
        }
        int index = position - mHeaders.size();
        // Only the footer slot reaches this branch, because getItemCount adds at most one position
        // after the rows.
        if (index >= mObjects.size()) {
            return TYPE_FOOTER;
        }
        return getViewType(index);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer is a bare FrameLayout whose content bindFooter replaces on each bind, so
            // one holder serves every footer state.
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(footer);
        }
        // Reverses the header mapping in getItemViewType; for example, -2001 maps to mHeaderTypes
        // index 1.
        if (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - mHeaderTypes.size()) {
            return new BaseViewHolder(mHeaderTypes.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so rows inserted above are accounted for. A
            // holder being removed gives -1, which makes the index negative, so the click is
            // dropped.
            int index = holder.getAdapterPosition() - mHeaders.size();
            if (mItemClickListener != null && index >= 0) {
                mItemClickListener.onItemClick(index);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int index = holder.getAdapterPosition() - mHeaders.size();
            // The long click is consumed only when a listener is set and returns true.
            return mItemLongClickListener != null && index >= 0
                    && mItemLongClickListener.onItemLongClick(index);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mHeaders.size()) {
            mHeaders.get(position).onBindView(holder.itemView);
            return;
        }
        int index = position - mHeaders.size();
        if (index >= mObjects.size()) {
            bindFooter((FrameLayout) holder.itemView);
            return;
        }
        // BaseViewHolder is used as a raw type here, which is where the unchecked warning comes
        // from.
        holder.setData(index, mObjects.get(index));
    }

    private void bindFooter(FrameLayout footer) {
        // The holder may have shown another state before, so its old content is removed first.
        footer.removeAllViews();
        View view = null;
        if (mFooterState == FOOTER_MORE && mMoreRes != 0) {
            view = LayoutInflater.from(footer.getContext()).inflate(mMoreRes, footer, false);
        } else if (mFooterState == FOOTER_NO_MORE) {
            // FOOTER_NO_MORE is set only while mNoMoreRes is non-zero, so this inflates a real
            // layout.
            view = LayoutInflater.from(footer.getContext()).inflate(mNoMoreRes, footer, false);
        } else if (mFooterState == FOOTER_ERROR) {
            view = mErrorView;
            // The same error view instance is reused, and a View can have only one parent, so it
            // is detached from any earlier footer before being added.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        if (view != null) {
            footer.addView(view);
        }
        // Showing the "more" footer asks for the next page, once per page.
        if (mFooterState == FOOTER_MORE && !mLoadingMore && mMoreListener != null) {
            mLoadingMore = true;
            // The request is posted instead of called directly, so the listener's adapter changes
            // do not run while RecyclerView is binding, when notify calls are rejected.
            footer.post(() -> mMoreListener.onPullUpToLoadMore());
        }
    }
}
