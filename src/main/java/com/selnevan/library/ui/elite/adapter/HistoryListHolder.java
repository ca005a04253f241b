/*
 * Binds a history entry into an EliteView, passing the list type and a flag that marks the row at
 * position 1. Lists of type 2 always clear that flag.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.elite.view.EliteView;

public class HistoryListHolder extends BaseViewHolder<EliteListInfo> {
    private int mType;

    public HistoryListHolder(ViewGroup parent, int type) {
        super(new EliteView(parent.getContext()));
        mType = type;
    }

    @Override
    public void setData(int pos, EliteListInfo data) {
        // Position 1 in a type 1 list gives true; the same position in a type 2 list gives false.
        boolean isFirst = pos == 1;
        if (mType == 2)
            isFirst = false;
        ((EliteView) itemView).setData(data, mType, isFirst);
    }
}
