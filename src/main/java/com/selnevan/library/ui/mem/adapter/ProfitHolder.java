/*
 * Shows one profit row by copying the entity's title and money into two text views of
 * mem_profit_holder each time the row is bound.
 */
package com.selnevan.library.ui.mem.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.MemProfitEntity;

public class ProfitHolder extends BaseViewHolder<MemProfitEntity>{

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtMoney)
    TextView txtMoney;

    public ProfitHolder(ViewGroup parent) {
        super(parent, R.layout.mem_profit_holder);
        // The super call inflates itemView, so binding has to come after it.
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(int position, MemProfitEntity data) {
        txtTitle.setText(data.title);
        txtMoney.setText(data.money);
    }
}
