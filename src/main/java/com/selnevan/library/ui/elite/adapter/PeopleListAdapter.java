/*
 * Displays participant entries and creates a PeopleListHolder for every row, whatever the view
 * type.
 */
package com.selnevan.library.ui.elite.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.ElitePeopleInfo;

public class PeopleListAdapter extends BaseRecyclerAdapter<ElitePeopleInfo> {
    public PeopleListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PeopleListHolder(parent);
    }
}
