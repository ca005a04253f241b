/*
 * Recycler adapter for wallet records with two row styles, chosen by a flag at construction. The
 * flag picks both the row layout and how the holder formats amounts. The member style appends 元
 * and hides the type icon; the default style shows the icon and adds no unit. The one-argument
 * constructor leaves the flag false.
 */
package com.selnevan.base.ui.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.R;
import com.selnevan.base.R2;
import com.selnevan.base.http.entity.WalletHistory;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;

public class HistoryAdapter extends BaseRecyclerAdapter<WalletHistory> {

    private boolean isMem;

    public HistoryAdapter(Context ctx, boolean isMem) {
        super(ctx);
        this.isMem = isMem;
    }

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup view, int type) {
        // The flag selects the holder constructor and, with it, the layout:
        // mem_wallet_history_holder when true, wallet_history_holder otherwise.
        return isMem ? new ListHolder(view, isMem) : new ListHolder(view);
    }

    class ListHolder extends BaseViewHolder<WalletHistory> {

        @BindView(R2.id.imgType)
        ImageView imgType;
        @BindView(R2.id.txtTitle)
        TextView txtTitle;
        @BindView(R2.id.txtDate)
        TextView txtDate;
        @BindView(R2.id.txtMoney)
        TextView txtMoney;

        /**
         * Defaults to false, so holders built through the one-argument constructor use the plain
         * format.
         */
        private boolean isMem = false;

        public ListHolder(ViewGroup view, boolean isMem) {
            super(view, R.layout.mem_wallet_history_holder);
            this.isMem = isMem;
            // Binding runs after the super call, so the holder's itemView is already set when
            // fields are looked up.
            ButterKnife.bind(this, itemView);
        }

        public ListHolder(ViewGroup view) {
            super(view, R.layout.wallet_history_holder);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(int pos, WalletHistory history) {
            // Worked example for money "8.00": income shows "+8.00元" in member style and "+8.00"
            // otherwise; any other record shows "8.00元" or "8.00".
            if (history.isIncome()) {
                imgType.setImageResource(R.mipmap.wallet_input);
                if (isMem) {
                    txtMoney.setText(String.format("+%s元", history.money));
                } else {
                    txtMoney.setText(String.format("+%s", history.money));
                }
            } else {
                imgType.setImageResource(R.mipmap.wallet_output);
                if (isMem) {
                    txtMoney.setText(String.format("%s元", history.money));
                } else {
                    txtMoney.setText(history.money);
                }
            }
            txtTitle.setText(history.desc);
            txtDate.setText(history.ymd);
            // Visibility is set in both branches on every bind, so a recycled view never keeps a
            // state from an earlier row.
            if (isMem) {
                imgType.setVisibility(View.GONE);
            } else {
                imgType.setVisibility(View.VISIBLE);
            }
        }
    }

}
