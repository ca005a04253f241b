/*
 * Recycler adapter for ShareCircleEntity items that builds every row as a ListHolder on the parent
 * view group.
 */
package com.selnevan.library.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.ShareCircleEntity;

public class ListAdapter extends BaseRecyclerAdapter<ShareCircleEntity> {

    public ListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<ShareCircleEntity> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is never read, so all rows share one holder type.
        BaseViewHolder holder = new ListHolder(parent);
        return holder;
    }
}
