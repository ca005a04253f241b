/*
 * Recycler adapter for member results, creating a MemberListHolder for every view type.
 */
package com.selnevan.library.ui.team.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.http.resp.TeamSearchResp;

public class MemberListAdapter extends BaseRecyclerAdapter<TeamSearchResp> {

    public MemberListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored, so all rows share one layout.
        return new MemberListHolder(parent);
    }

}
