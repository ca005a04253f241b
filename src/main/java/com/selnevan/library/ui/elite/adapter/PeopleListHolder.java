/*
 * Shows one participant per row, with the username and sign-up time. Both text views are bound by
 * id in the constructor, so they are ready before any setData call.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.ElitePeopleInfo;

public class PeopleListHolder extends BaseViewHolder<ElitePeopleInfo> {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtDate)
    TextView txtDate;

    public PeopleListHolder(ViewGroup parent) {
        super(parent, R.layout.elite_people_list_holder);
        // Binding must follow super, because itemView is only inflated there.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int pos, ElitePeopleInfo data) {
        txtName.setText(data.username);
        txtDate.setText(data.signup_time);
    }
}
