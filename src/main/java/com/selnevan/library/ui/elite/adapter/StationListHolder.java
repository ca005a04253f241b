/*
 * Binds each entry into an EliteView built in code. It passes type 0 and a false first-row flag
 * whatever the position, unlike HistoryListHolder.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.elite.view.EliteView;

public class StationListHolder extends BaseViewHolder<EliteListInfo> {
    public StationListHolder(ViewGroup parent) {
        super(new EliteView(parent.getContext()));
    }

    @Override
    public void setData(int pos, EliteListInfo data) {
        ((EliteView) itemView).setData(data, 0, false);
    }
}
