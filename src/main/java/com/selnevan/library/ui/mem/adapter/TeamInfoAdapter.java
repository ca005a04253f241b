/*
 * Lists MemTradeInfo entries: each row shows a date, an optional count and one MemInfoView per
 * entry in normal_pos, and that set of child views is rebuilt on every bind.
 */
package com.selnevan.library.ui.mem.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.MemTradeInfo;
import com.selnevan.library.ui.mem.widget.MemInfoView;

public class TeamInfoAdapter extends BaseRecyclerAdapter<MemTradeInfo> {


    public TeamInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<MemTradeInfo> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    /**
     * An inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends BaseViewHolder<MemTradeInfo> {

        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.row)
        LinearLayout row;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.mem_info_holder);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(int position, MemTradeInfo data) {
            txtTime.setText(data.date);
            // An empty count hides txtCount; the VISIBLE branch restores it when the view is
            // reused for an item that has a count.
            if (TextUtils.isEmpty(data.all_num)) {
                txtCount.setVisibility(View.GONE);
            } else {
                txtCount.setText(data.all_num);
                txtCount.setVisibility(View.VISIBLE);
            }

            // The loop below only adds views, so clearing first stops children from an earlier
            // item piling up.
            row.removeAllViews();

            List<MemTradeInfo.TradeEntity> posList = data.normal_pos;
            // One MemInfoView per trade entry, so three entries produce three children in row.
            for (MemTradeInfo.TradeEntity tradeEntity : posList) {
                MemInfoView view = new MemInfoView(getContext());
                view.setData(tradeEntity);
                row.addView(view);
            }

        }
    }
}
