package com.selnevan.library.ui.notice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.resp.NoticeEntity;

public class NoticeDetail2 extends BaseRxFragment {

    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtIntro)
    TextView txtIntro;
    @BindView(R2.id.txtContent)
    TextView txtContent;
    @BindView(R2.id.row)
    ScrollView row;

    @Override
    protected int getLayoutId() {
        return R.layout.notice_detail2;
    }

    @Override
    protected void initView() {
        super.initView();

        NoticeEntity data = (NoticeEntity) getParcelArgument("data");
        if (data != null) {

            row.setVisibility(View.VISIBLE);
            bindView(data);
        }
    }

    private void bindView(NoticeEntity data) {

        txtTitle.setText(data.title);
        txtDate.setText(data.date);

        txtIntro.setText(data.intro.trim());

        // 消息为空的时候隐藏intro的展示区域
        if(TextUtils.isEmpty(data.intro.trim())){

            txtIntro.setVisibility(View.GONE);
        }else {
            txtIntro.setVisibility(View.VISIBLE);
        }

        txtContent.setText(data.content);
    }
}
