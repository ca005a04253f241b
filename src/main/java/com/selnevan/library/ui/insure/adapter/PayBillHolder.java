/*
 * Shows one commission bill row in the same layout that BillHolder uses. Views are bound through
 * ButterKnife in the constructor, and every label and value is rewritten on each setData call.
 */
package com.selnevan.library.ui.insure.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.InsurePayBillsEntity;

public class PayBillHolder extends BaseViewHolder<InsurePayBillsEntity> {
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtMoney)
    TextView txtMoney;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.txtTimeTitle)
    TextView txtTimeTitle;
    @BindView(R2.id.txtTime)
    TextView txtTime;
    @BindView(R2.id.txtPlateTitle)
    TextView txtPlateTitle;
    @BindView(R2.id.txtPlate)
    TextView txtPlate;
    @BindView(R2.id.txtNoTitle)
    TextView txtNoTitle;
    @BindView(R2.id.txtNo)
    TextView txtNo;

    public PayBillHolder(ViewGroup parent) {
        super(parent, R.layout.insure_bill_holder);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int position, InsurePayBillsEntity data) {
        // The slots keep their layout ids but hold different data here: the time slot shows the
        // premium, the plate slot the effective date and the number slot the insure place.
        txtTitle.setText("分润(元)");
        txtTimeTitle.setText("投保费");
        txtPlateTitle.setText("生效时间");
        txtNoTitle.setText("投保地点");

        // The plus sign is joined on as text, so the commission is not parsed or rounded; a value
        // of 12.5 shows as +12.5.
        txtMoney.setText("+" + data.commission);
        txtName.setText(data.policyHolderName);
        txtPhone.setText(data.policyHolderPhoneNo);
        // Each slot's value must match the label written above, since the layout ids no longer
        // describe the content.
        txtTime.setText(data.premium);
        txtPlate.setText(data.effectiveDate);
        txtNo.setText(data.insurePlace);
    }
}
