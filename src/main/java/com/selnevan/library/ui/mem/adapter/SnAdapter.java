/*
 * Recycler adapter for MemSnInfo rows; the base adapter calls OnCreateViewHolder to get a SnHolder
 * for each row view it creates.
 */
package com.selnevan.library.ui.mem.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.MemSnInfo;

public class SnAdapter extends BaseRecyclerAdapter<MemSnInfo> {
    public SnAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<MemSnInfo> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SnHolder(parent);
    }
}
