/*
 * Holds one row view, either passed in or inflated from a layout. The adapter calls setData on
 * every bind with the data-row index and the item; the base version does nothing, so subclasses
 * override it.
 */
package com.selnevan.base.widget.refresh;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of a BaseRecyclerAdapter: inflates its row layout and binds one item.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        // The row is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches rows itself.
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(int position, T data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
