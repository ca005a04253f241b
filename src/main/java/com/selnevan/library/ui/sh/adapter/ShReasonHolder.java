/*
 * Shows one ShReasonEntity row as its date text and reason text, with no click handling.
 */
package com.selnevan.library.ui.sh.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.ShReasonEntity;

public class ShReasonHolder extends BaseViewHolder<ShReasonEntity> {
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtReason)
    TextView txtReason;

    /**
     * Binds the annotated fields right after the parent inflates the row layout, so setData can
     * use them.
     */
    ShReasonHolder(ViewGroup parent) {
        super(parent, R.layout.sh_reason_holder);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int position, ShReasonEntity entity) {
        txtTime.setText(entity.ymd);
        txtReason.setText(entity.reason);
    }
}
