package com.selnevan.library.ui.notice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.BadgeTextView;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.resp.NoticeEntity;

public class ListHolder2 extends BaseViewHolder<NoticeEntity> {

    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtInfo)
    TextView txtInfo;
    @BindView(R2.id.txtBadge)
    BadgeTextView txtBadge;

    public ListHolder2(ViewGroup parent) {
        super(parent, R.layout.notice_list_holder2);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(int index, NoticeEntity data) {

        txtDate.setText(data.ymd);
        txtTitle.setText(data.title);
        txtInfo.setText(data.content);
        txtBadge.setHighLightMode();

        if (data.read==0){
            txtBadge.setVisibility(View.VISIBLE);
        }else {
            txtBadge.setVisibility(View.GONE);
        }
    }
}
