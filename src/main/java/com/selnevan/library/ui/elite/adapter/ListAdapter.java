/*
 * Creates a ListHolder for every row, whatever the view type. Each holder forwards sign-up clicks
 * to the listener given here, which may be null because the holder checks before calling it.
 */
package com.selnevan.library.ui.elite.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.EliteListInfo;

public class ListAdapter extends BaseRecyclerAdapter<EliteListInfo> {
    private ListListener mListener;

    public ListAdapter(Context context, ListListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListHolder(parent, mListener);
    }
}
