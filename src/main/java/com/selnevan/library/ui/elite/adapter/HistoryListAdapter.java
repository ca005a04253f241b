/*
 * Shows history entries as rows of one of two kinds. When the adapter was built with type 1 and an
 * entry reports isGoing, the row is an EliteStationView wired to the listener. Every other row is
 * a plain history holder, which receives the adapter's type.
 */
package com.selnevan.library.ui.elite.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.elite.callback.StationListener;

public class HistoryListAdapter extends BaseRecyclerAdapter<EliteListInfo> {
    private int mType;
    private StationListener mListener;

    public HistoryListAdapter(Context context, StationListener listener, int type) {
        super(context);
        mType = type;
        mListener = listener;
    }

    @Override
    public int getViewType(int position) {
        EliteListInfo info = getItem(position);
        // Only type 1 with a going entry gives view type 1. For example, type 2 with a going entry
        // still gives 0, and so does type 1 with a finished one.
        if (mType == 1 && info.isGoing()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HistoryListHolder(parent, mType);
        } else {
            return new HistoryListCurrentHolder(parent, mListener);
        }
    }
}
