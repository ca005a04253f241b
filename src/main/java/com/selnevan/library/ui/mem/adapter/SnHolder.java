/*
 * Shows one serial-number row: setData writes the entry's date and serial text into views of
 * team_sn_holder.
 */
package com.selnevan.library.ui.mem.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.MemSnInfo;

public class SnHolder extends BaseViewHolder<MemSnInfo> {
    @BindView(R.id.txtTime)
    TextView mTime;
    @BindView(R.id.txtSn)
    TextView mSn;
    @BindView(R.id.txtType)
    TextView mType;

    /**
     * Package-private, so only code in this package, such as SnAdapter, can create it.
     */
    SnHolder(ViewGroup parent) {
        super(parent, R.layout.team_sn_holder);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int position, MemSnInfo data) {
        mTime.setText(data.ymd);
        mSn.setText(data.sn);
    }
}
