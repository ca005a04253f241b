package com.selnevan.library.ui.notice;

import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.resp.NoticeEntity;

public class NoticeDetail extends BaseRxFragment {

    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtIntro)
    TextView txtIntro;
    @BindView(R2.id.txtContent)
    TextView txtContent;

    @Override
    protected int getLayoutId() {
        return R.layout.notice_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        NoticeEntity data = (NoticeEntity) getParcelArgument("data");
        if (data != null) {
            bindView(data);
        }
    }

    private void bindView(NoticeEntity data) {
        txtTitle.setText(data.title);
        txtDate.setText(data.date);
        txtIntro.setText(data.intro);
        txtContent.setText(data.content);
    }
}
