/*
 * Feeds WalletRank entries into a list through the base recycler adapter. Each new row is a
 * ListHolder inflated from the rank row layout, with its views bound by ButterKnife, and setData
 * fills that row for one entry. The first three ranks get a highlight text color and the rest a
 * dark one. Rows without an avatar link show a bundled default image.
 */
package com.selnevan.library.ui.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.WalletRank;

import java.util.Locale;

public class RankAdapter extends BaseRecyclerAdapter<WalletRank> {
    public RankAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<WalletRank> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListHolder(parent);
    }

    class ListHolder extends BaseViewHolder<WalletRank> {
        @BindView(R2.id.txtRank)
        TextView txtRank;
        @BindView(R2.id.txtName)
        TextView txtName;
        @BindView(R2.id.txtMoney)
        TextView txtMoney;
        @BindView(R2.id.imgAvatar)
        ImageView imgAvatar;

        public ListHolder(ViewGroup parent) {
            super(parent, R.layout.wallet_rank_holder);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(int position, WalletRank rank) {
            // Rank is compared as text, so only exactly "1", "2" and "3" get the highlight color;
            // "01" would not. Both branches set a color so that a reused holder never keeps the
            // color of its previous entry.
            if (rank.rank.equals("1") || rank.rank.equals("2") || rank.rank.equals("3")) {
                txtRank.setTextColor(Color.parseColor("#ee262c"));
            } else {
                txtRank.setTextColor(Color.parseColor("#333333"));
            }

            txtRank.setText(rank.rank);
            txtName.setText(rank.username);
            // Locale.US keeps the formatting independent of the device locale; for example, a
            // money value of 12.5 shows as "12.5 元".
            txtMoney.setText(String.format(Locale.US, "%s 元", rank.money));

            // The else branch matters for the same reason as the color: without it a reused row
            // could keep an earlier entry's avatar.
            if (!TextUtils.isEmpty(rank.avatar)) {
                ImageUtil.displayAvatar(imgAvatar, rank.avatar, false);
            } else {
                ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
            }
        }
    }
}
