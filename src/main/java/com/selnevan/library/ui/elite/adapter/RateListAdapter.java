/*
 * Lists ranked users, with each row showing the order number, the username and open_num followed
 * by a unit suffix. The first three rows get a red number. The row whose order equals the value
 * passed to setCurrent gets a tinted background. setCurrent does not refresh anything, so rows
 * that are already bound keep their old tint until they are bound again.
 */
package com.selnevan.library.ui.elite.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.resp.EliteRateResp;

public class RateListAdapter extends BaseQuickAdapter<EliteRateResp.User, BaseViewHolder> {
    /**
     * Defaults to 0, so until setCurrent runs, only a user whose order is 0 is highlighted.
     */
    private int mOrder;

    public RateListAdapter() {
        super(R.layout.elite_rate_list_holder);
    }

    public void setCurrent(int order) {
        mOrder = order;
    }

    @Override
    protected void convert(BaseViewHolder helper, EliteRateResp.User item) {
        helper.setText(R.id.txtNum, String.valueOf(item.order))
                .setText(R.id.txtName, item.username)
                .setText(R.id.txtCount, item.open_num + "台");

        // This depends on the row's layout position, not on item.order: positions 0, 1 and 2 get
        // the red number.
        if (helper.getLayoutPosition() < 3) {
            helper.setTextColor(R.id.txtNum, Color.parseColor("#f12222"));
        } else {
            helper.setTextColor(R.id.txtNum, Color.parseColor("#333333"));
        }

        // Both branches set a colour because a reused row may still carry the tint from another
        // user.
        if (item.order == mOrder) {
            helper.itemView.setBackgroundColor(Color.parseColor("#2BFF6E15"));
        } else {
            helper.itemView.setBackgroundColor(Color.WHITE);
        }
    }
}
