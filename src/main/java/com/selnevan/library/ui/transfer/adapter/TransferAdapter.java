/*
 * Binds TransferInfo records to list rows and, when built with selection on, lets the user tick
 * rows by serial number. A row tap is routed to toggleCheck, which flips that serial in a checked
 * list and redraws only that row. convert then reads the same list to pick the radio image, and
 * getCheckedSn and hasChecked read it for submission.
 */
package com.selnevan.library.ui.transfer.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.ui.transfer.entity.TransferInfo;

import java.util.ArrayList;
import java.util.List;

public class TransferAdapter extends BaseQuickAdapter<TransferInfo, BaseViewHolder> {
    private final boolean isShow;
    /**
     * Checked rows are kept by serial string, not by position, so rows that share a serial also
     * share one checked state.
     */
    private List<String> mCheckedList;

    public TransferAdapter(boolean isShow) {
        super(R.layout.transfer_infos);
        this.isShow = isShow;
        mCheckedList = new ArrayList<>();
    }

    public int toggleCheck(int position, String sn) {

        if (mCheckedList.contains(sn)) {
            mCheckedList.remove(sn);
        } else {
            mCheckedList.add(sn);
        }

        notifyItemChanged(position);

        return mCheckedList.size();
    }

    public String getCheckedSn() {

        // Joins serials in the order they were ticked, so A1 then B2 gives "A1,B2"; with nothing
        // checked the result is an empty string.
        return TextUtils.join(",", mCheckedList);

    }

    public boolean hasChecked() {

        return !mCheckedList.isEmpty();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TransferInfo item) {
        if (isShow) {
            helper.setGone(R.id.btnCheck, true);
            if (mCheckedList.contains(item.getSn())) {
                helper.setImageResource(R.id.btnCheck, R.mipmap.widget_radio_checked);
            } else {
                helper.setImageResource(R.id.btnCheck, R.mipmap.widget_radio_normal);
            }
        } else {
            // Without selection the row gets an outlined background and the check button is
            // removed from the layout.
            helper.setBackgroundRes(R.id.transferContainer, R.drawable.shape_input_outline);
            helper.setGone(R.id.btnCheck, false);
        }
        if (!TextUtils.isEmpty(item.getSn())) {
            helper.setText(R.id.txtSn, "SN:" + item.getSn());
        } else {
            helper.setText(R.id.txtSn, "");
        }
        if (!TextUtils.isEmpty(item.getYmd())) {
            helper.setText(R.id.txtDeadline, "截止日期:" + item.getYmd());
        } else {
            helper.setText(R.id.txtDeadline, "");
        }
        helper.setText(R.id.txtLeft, "仅剩" + item.getLeft() + "天");

    }

}
