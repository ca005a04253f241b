package com.selnevan.library.ui.mem.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.MemTradeInfo;

public class MemInfoView extends LinearLayout {

    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtValue)
    TextView txtValue;
    @BindView(R2.id.imgRight)
    ImageView imgRight;
    @BindView(R2.id.row)
    LinearLayout row;

    public MemInfoView(Context context) {
        super(context);
        inflate(context, R.layout.mem_info_view, this);
        ButterKnife.bind(this);
    }

    MemTradeInfo.TradeEntity mData;

    public void setData(MemTradeInfo.TradeEntity data) {
        mData = data;
        txtName.setText(data.title);
        txtValue.setText(data.money);

        if (TextUtils.isEmpty(data.trade_id)){
            imgRight.setVisibility(GONE);
            row.setEnabled(false);
        }else {
            row.setEnabled(true);
            imgRight.setVisibility(VISIBLE);
        }
    }

    @OnClick(R2.id.row)
    public void onClick() {
        RxBus.get().post("MEM_INFO", mData);
    }
}
