/*
 * Row holder that fills a member row from a TeamSearchResp. The row layout is inflated by the base
 * class and bound in the constructor. setData sets the name, the masked account, the time and the
 * avatar.
 */
package com.selnevan.library.ui.team.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.resp.TeamSearchResp;

public class MemberListHolder extends BaseViewHolder<TeamSearchResp> {
    @BindView(R2.id.picName)
    ImageView picName;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.txtTime)
    TextView txtTime;
    @BindView(R2.id.imgPhone)
    ImageView imgPhone;
    @BindView(R2.id.txtAdd)
    TextView txtAdd;

    MemberListHolder(ViewGroup parent) {
        super(parent, R.layout.team_customer_list_holder);
        // Binding must follow the super call, because itemView exists only after the base class
        // has inflated the layout.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void setData(int position, TeamSearchResp data) {
        txtName.setText(data.username);
        txtPhone.setText(ValidateUtil.getMaskPhone(data.account));
        txtTime.setText(data.ymd);

        // An empty or missing avatar falls back to the default image, so a recycled row never
        // keeps the previous member's picture.
        if (!TextUtils.isEmpty(data.avatar)) {
            ImageUtil.displayAvatar(picName, data.avatar, false);
        } else {
            ImageUtil.display(picName, R.mipmap.my_avatar);
        }


    }


}
