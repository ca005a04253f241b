/*
 * Creates a ShReasonHolder for every row whatever the viewType, so ShReasonEntity items all share
 * one row layout.
 */
package com.selnevan.library.ui.sh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.ShReasonEntity;

public class ShReasonAdapter extends BaseRecyclerAdapter<ShReasonEntity> {

    public ShReasonAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public BaseViewHolder<ShReasonEntity> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShReasonHolder(parent);
    }
}
