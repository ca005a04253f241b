/*
 * Shows one unfinished insurance entry and, when it has a plate number, a button that opens the
 * insure price page. setData shows or hides the plate and the button together, and the click
 * handler reads its arguments back from those views instead of from the entity.
 */
package com.selnevan.library.ui.insure.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.InsureUnfinishedEntity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

public class UnfinishedHolder extends BaseViewHolder<InsureUnfinishedEntity> {
    @BindView(R2.id.txtInsurance)
    TextView txtInsurance;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtPlate)
    TextView txtPlate;
    @BindView(R2.id.btnSign)
    TextView btnSign;

    /**
     * Package-private, so only code in this package, such as UnfinishedAdapter, can create it.
     */
    UnfinishedHolder(ViewGroup parent) {
        super(parent, R.layout.insure_unfinished_holder);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int position, InsureUnfinishedEntity data) {
        // The name is placed into a fixed label prefix through the format string.
        txtName.setText(String.format("投保人: %s", data.user_name));
        txtPhone.setText(data.phone);
        txtDate.setText(data.timestamp);
        // The plate and button are shown or hidden as a pair, so the button is visible only right
        // after a plate was written. A recycled row with an empty plate hides both, so the
        // previous entry's plate is not shown.
        if (!TextUtils.isEmpty(data.vehicle_no)) {
            txtPlate.setText(data.vehicle_no);
            txtPlate.setVisibility(View.VISIBLE);
            btnSign.setVisibility(View.VISIBLE);
        } else {
            txtPlate.setVisibility(View.GONE);
            btnSign.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.btnSign)
    public void onClick() {
        Bundle bundle = new Bundle();
        // Passes the plate shown on screen under the key id and the button's own label as title,
        // so both reflect the most recent setData call.
        bundle.putString("id", txtPlate.getText().toString());
        bundle.putString("title", btnSign.getText().toString());
        PageUtil.gotoPage(getContext(), PageEnum.INSURE_PRICE, bundle);
    }
}
