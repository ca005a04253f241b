// Stand-in for the 7moor customer-service UI module (com.m7.imkfsdk), which no registry serves:
// the list of skill groups (peers), one name a row; a tap reports the row's position.
package com.m7.imkfsdk.custom;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moor.imkf.model.entity.Peer;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;

public class RecycleAdapter extends BaseRecyclerAdapter<Peer> {
    public RecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return new BaseViewHolder<Peer>(row) {
            @Override
            public void setData(int position, Peer peer) {
                row.setText(peer.getName());
            }
        };
    }
}
