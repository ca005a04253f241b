/*
 * Shows station entries and creates a StationListHolder for every row, whatever the view type.
 */
package com.selnevan.library.ui.elite.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.EliteListInfo;

public class StationListAdapter extends BaseRecyclerAdapter<EliteListInfo> {
    public StationListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationListHolder(parent);
    }
}
