/*
 * Creates a row holder for ShHistoryEntity items and passes every created ShHistoryHolder the same
 * type value given to the constructor.
 */
package com.selnevan.library.ui.sh.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.ShHistoryEntity;

public class ShHistoryAdapter extends BaseRecyclerAdapter<ShHistoryEntity> {
    /**
     * Fixed for each adapter. Each holder uses it to choose the visible fields, the button text
     * and the page opened on click.
     */
    private int type;

    public ShHistoryAdapter(Context ctx, int type) {
        super(ctx);
        this.type = type;
    }

    @Override
    public BaseViewHolder<ShHistoryEntity> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShHistoryHolder(parent, type);
    }
}
