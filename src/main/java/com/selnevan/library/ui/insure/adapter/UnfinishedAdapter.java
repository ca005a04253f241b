/*
 * Feeds unfinished insurance entries to a list; every row, whatever its view type, gets an
 * UnfinishedHolder.
 */
package com.selnevan.library.ui.insure.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.entity.InsureUnfinishedEntity;

public class UnfinishedAdapter extends BaseRecyclerAdapter<InsureUnfinishedEntity> {
    public UnfinishedAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This call depends on the holder's package-private constructor and on both classes
        // sharing a package.
        return new UnfinishedHolder(parent);
    }
}
