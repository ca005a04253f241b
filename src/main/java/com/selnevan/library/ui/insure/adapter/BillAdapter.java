/*
 * Supplies insurance bill rows to a list, choosing one of two row holders for the whole adapter by
 * a flag fixed at construction.
 */
package com.selnevan.library.ui.insure.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;

public class BillAdapter<T> extends BaseRecyclerAdapter<T> {
    private final boolean isPay;

    public BillAdapter(Context context,boolean isPay) {
        super(context);
        this.isPay = isPay;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row in one adapter gets the same holder.
        return isPay ? new PayBillHolder(parent):new BillHolder(parent);
    }
}
