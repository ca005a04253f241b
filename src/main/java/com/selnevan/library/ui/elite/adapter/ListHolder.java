/*
 * Fills an inflated row with an entry's banner, city, contact, date range and title. It then uses
 * the entry's status to choose between the sign-up button and a state image. The entry id is
 * stored on the button's tag, so the click handler can report it to the listener together with the
 * title shown in the row.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.EliteListInfo;

public class ListHolder extends BaseViewHolder<EliteListInfo> {
    @BindView(R2.id.txtStation)
    TextView txtStation;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.top)
    RelativeLayout top;
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.btnSign)
    TextView btnSign;
    @BindView(R2.id.imgState)
    ImageView imgState;
    @BindView(R2.id.imgBanner)
    ImageView imgBanner;
    @BindView(R2.id.maskView)
    View maskView;

    private ListListener mListener;

    public ListHolder(ViewGroup parent, ListListener mListener) {
        // ButterKnife.bind needs itemView, which exists only after this super call has inflated
        // the layout.
        super(parent, R.layout.elite_list_holder);
        this.mListener = mListener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(int pos, EliteListInfo data) {
        ImageUtil.display(imgBanner, data.banner);
        txtStation.setText(data.city + "站");
        txtName.setText(data.repertory_connector);
        txtPhone.setText(data.repertory_phone);
        txtDate.setText(data.open_ymd + "至" + data.end_ymd);
        txtTitle.setText(data.repertory_name);

        // Both views are hidden before the status branch because a reused row may still show the
        // previous entry's button or image.
        imgState.setVisibility(View.GONE);
        btnSign.setVisibility(View.GONE);
        btnSign.setTag(data.id);

        // Status 1 shows an enabled button and status 2 a disabled one. Status 3 shows the going
        // image, and any other value, including 0 or a negative, shows the end image.
        if (data.status == 1) {
            btnSign.setVisibility(View.VISIBLE);
            btnSign.setEnabled(true);
            btnSign.setText("立即报名");
        } else if (data.status == 2) {
            btnSign.setVisibility(View.VISIBLE);
            btnSign.setEnabled(false);
            btnSign.setText("报名截至");
        } else if (data.status == 3) {
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.elite_going);
        } else {
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.elite_end);
        }

        // The mask is shown exactly on the rows that display a state image, that is, when status
        // is outside 1 and 2.
        if (data.status == 1 || data.status == 2) {
            maskView.setVisibility(View.GONE);
        } else {
            maskView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.btnSign)
    void onSignClicked() {
        if (mListener != null) {
            // The id comes from the tag set at the last bind, and the title is read from the text
            // view rather than from an entry object.
            mListener.onSignClicked(btnSign.getTag().toString(), txtTitle.getText().toString());
        }
    }
}
