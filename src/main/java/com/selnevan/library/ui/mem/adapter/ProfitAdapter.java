/*
 * Recycler adapter for MemProfitEntity rows; the base adapter keeps the data and asks
 * OnCreateViewHolder for a new ProfitHolder whenever it needs a row view.
 */
package com.selnevan.library.ui.mem.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.MemProfitEntity;

public class ProfitAdapter extends BaseRecyclerAdapter<MemProfitEntity>{
    public ProfitAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<MemProfitEntity> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfitHolder(parent);
    }
}
