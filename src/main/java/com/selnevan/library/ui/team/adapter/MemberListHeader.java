/*
 * Header item for the member list that shows the total count. Its view is inflated and bound once
 * in the constructor, and the same view is returned for every creation.
 */
package com.selnevan.library.ui.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.R2;

/**
 * 成员列表头部
 */


public class MemberListHeader implements BaseRecyclerAdapter.ItemView {
    @BindView(R2.id.txtCount)
    TextView txtCount;

    private View rootView;
    private Context mContext;
    private int mCount;
    private int mColor;

    public MemberListHeader(Context ctx) {
        mContext = ctx;
        rootView = ResUtil.inflate(R.layout.team_member_header);

        ButterKnife.bind(this, rootView);
    }

    /**
     * Only stores the count; the text changes at the next onBindView.
     */
    public void setText(int count) {
        mCount = count;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Returns the same prebuilt view each time and ignores the parent.
        return rootView;
    }

    @Override
    public void onBindView(View headerView) {
        // A count of 12, for example, is formatted into the template as "共12人".
        txtCount.setText(String.format("共%d人", mCount));
    }

}
