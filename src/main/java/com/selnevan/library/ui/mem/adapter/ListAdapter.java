/*
 * Recycler adapter for MemTeamInfo rows: the base adapter holds the list and calls
 * OnCreateViewHolder for each new ListHolder, whose setData then fills the row.
 */
package com.selnevan.library.ui.mem.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.MemTeamInfo;

public class ListAdapter extends BaseRecyclerAdapter<MemTeamInfo> {
    public ListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<MemTeamInfo> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListHolder(parent);
    }
}
