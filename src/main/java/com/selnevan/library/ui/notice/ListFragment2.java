package com.selnevan.library.ui.notice;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.widget.decoration.SpacingDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.http.resp.NoticeEntity;

public class ListFragment2 extends ListFragment {

    @Override
    @Subscribe(tags = {@Tag("NOTICE")})
    public void onNoticeEvent(String tag) {
        reload();
    }

    @Override
    protected BaseRecyclerAdapter<NoticeEntity> getListAdapter() {
        return new ListAdapter(getCtx(), 2);
    }

    @Override
    protected void initView() {

        super.initView();

        refreshView.setPadding(0, 0, 0, 0);
        refreshView.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray));
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingDecoration(getCtx(), R.dimen.dp_15);
    }
}
