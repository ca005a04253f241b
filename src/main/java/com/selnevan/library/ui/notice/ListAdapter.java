package com.selnevan.library.ui.notice;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.resp.NoticeEntity;

public class ListAdapter extends BaseRecyclerAdapter<NoticeEntity> {

    private int id;

    ListAdapter(Context context) {
        super(context);
    }

    ListAdapter(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    public BaseViewHolder<NoticeEntity> OnCreateViewHolder(ViewGroup parent, int viewType) {

        if (id == 0) {
            return new ListHolder(parent);
        }else {
            return new ListHolder2(parent);
        }
    }
}
