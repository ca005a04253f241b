/*
 * Shows one insurance bill row. The constructor inflates the shared bill layout and binds its text
 * views through ButterKnife, then each setData call fills in fixed labels and the entity's fields.
 */
package com.selnevan.library.ui.insure.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.InsureBillsEntity;

public class BillHolder extends BaseViewHolder<InsureBillsEntity> {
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

    public BillHolder(ViewGroup parent) {
        super(parent, R.layout.insure_bill_holder);
        // This must come after super, which inflates itemView; until this call every annotated
        // field is still null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int position, InsureBillsEntity data) {
        // Labels are written on every bind because PayBillHolder uses the same layout and puts
        // different labels into these slots.
        txtTitle.setText("保费(元)");
        txtTimeTitle.setText("生效时间");
        txtPlateTitle.setText("投保车牌");
        txtNoTitle.setText("保单号");

        // Entity values are shown exactly as given, with no formatting.
        txtMoney.setText(data.premium);
        txtName.setText(data.policyHolderName);
        txtPhone.setText(data.policyHolderPhoneNo);
        txtTime.setText(data.timestamp);
        txtPlate.setText(data.vehicleLicencePlateNo);
        txtNo.setText(data.policyNo);
    }
}
