/*
 * Binds an in-progress history entry into an EliteStationView built in code. On each bind it
 * attaches the adapter's listener and passes false as the view's second argument.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.elite.callback.StationListener;
import com.selnevan.library.ui.elite.view.EliteStationView;

public class HistoryListCurrentHolder extends BaseViewHolder<EliteListInfo> {
    private StationListener mListener;

    public HistoryListCurrentHolder(ViewGroup parent, StationListener listener) {
        super(new EliteStationView(parent.getContext()));
        mListener = listener;
    }

    @Override
    public void setData(int pos, EliteListInfo data) {
        EliteStationView view = ((EliteStationView) itemView);
        // Set on every bind so that a reused view always carries this holder's listener.
        view.setStationListener(mListener);
        view.setData(data, false);
    }
}
