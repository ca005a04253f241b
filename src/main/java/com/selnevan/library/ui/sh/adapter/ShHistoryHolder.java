/*
 * Shows one ShHistoryEntity row and opens a follow-up page from its button. The type value from
 * the adapter controls both display and navigation. On click, types 0 and 2 reset the shared
 * AppContext cache and refill it from the entity, then open SH_PREVIEW or SH_REASON. Any other
 * type passes only org_id to SH_DETAIL.
 */
package com.selnevan.library.ui.sh.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.entity.ShHistoryEntity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

public class ShHistoryHolder extends BaseViewHolder<ShHistoryEntity> {
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtDevice)
    TextView txtDevice;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtIdCode)
    TextView txtIdCode;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.txtApply)
    TextView txtApply;

    /**
     * Set by setData and read by onDetail, so a click acts on the item last bound to this reused
     * holder.
     */
    private ShHistoryEntity entity;
    private int type;

    ShHistoryHolder(ViewGroup parent, int type) {
        super(parent, R.layout.sh_history_holder);
        ButterKnife.bind(this, itemView);
        this.type = type;
    }

    @Override
    public void setData(int position, ShHistoryEntity entity) {
        this.entity = entity;

        txtDevice.setText(entity.title);
        txtName.setText(entity.short_name);
        txtTime.setText(entity.ymd);
        // Falls back to the full phone when no mask is present. This writes into the entity
        // itself, so later binds of the same item see the copied value.
        if (TextUtils.isEmpty(entity.phone_mask)) entity.phone_mask = entity.phone;
        txtPhone.setText(entity.phone_mask);
        txtIdCode.setText(entity.card_id);
        txtReason.setText(entity.reason);

        if (type == 2) {
            imgRight.setVisibility(View.VISIBLE);
            txtReason.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.GONE);
            txtReason.setVisibility(View.GONE);
        }

        // Example: type 1 matches neither 2 nor 0. The icon and reason are hidden, the name and id
        // number stay visible, and the button shows the details text.
        if (type == 0) {
            txtName.setVisibility(View.GONE);
            txtIdCode.setVisibility(View.GONE);
        } else {
            txtName.setVisibility(View.VISIBLE);
            txtIdCode.setVisibility(View.VISIBLE);
        }

        if (type == 0) {
            txtApply.setText("去修改");
        } else {
            txtApply.setText("查看详情");
        }
    }

    @OnClick({R.id.txtApply})
    public void onDetail() {
        Bundle bundle = new Bundle();
        // Every page opened from here receives the type under this key.
        bundle.putInt("BUNDLE_KEY_CATALOG", type);
        if (type == 0 || type == 2) {
            // Reset first, so values from an earlier flow do not sit beside the three fields
            // copied from this entity.
            AppContext.resetShCache();
            AppContext.getShCache().ORG_ID = entity.org_id;
            AppContext.getShCache().PRODUCT_ID = entity.product_id;
            AppContext.getShCache().STEP4_FAX = entity.fate;
            // Only the SH_PREVIEW and SH_REASON paths add from=100; the SH_DETAIL path does not.
            bundle.putInt("from", 100);
            if (type == 0)
                PageUtil.gotoWhiteMemPage(getContext(), PageEnum.SH_PREVIEW, bundle);
            else {
                bundle.putString("reason", entity.reason);
                bundle.putString("time", entity.ymd);
                PageUtil.gotoWhiteMemPage(getContext(), PageEnum.SH_REASON, bundle);
            }
        } else {
            bundle.putString("org_id", entity.org_id);
            PageUtil.gotoWhiteMemPage(getContext(), PageEnum.SH_DETAIL, bundle);
        }
    }
}
