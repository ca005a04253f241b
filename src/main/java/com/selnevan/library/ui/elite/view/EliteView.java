/*
 * Row view for one EliteListInfo entry whose layout depends on a type code. The admin type shows
 * the participant count and a state badge while the entry is going. Other types show the sign-up
 * time, and the finish type also reveals a rate link that opens the rate list with the stored
 * entry.
 */
package com.selnevan.library.ui.elite.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

public class EliteView extends LinearLayout {
    /**
     * Type codes for setData; TYPE_EXIT takes the same path as any value that is neither admin nor
     * finish.
     */
    public static final int TYPE_ADMIN = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_EXIT = 2;

    @BindView(R2.id.txtLabel)
    TextView txtLabel;
    @BindView(R2.id.txtCity)
    TextView txtCity;
    @BindView(R2.id.txtCity2)
    TextView txtCity2;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtSignDate)
    TextView txtSignDate;
    @BindView(R2.id.txtCount1)
    TextView txtCount1;
    @BindView(R2.id.txtCount2)
    TextView txtCount2;
    @BindView(R2.id.txtCount3)
    TextView txtCount3;
    @BindView(R2.id.txtState)
    TextView txtState;
    @BindView(R2.id.txtRate)
    LinearLayout txtRate;

    /**
     * Entry from the last setData, passed on by onRateClicked; it is null before setData runs.
     */
    private EliteListInfo mData;

    public EliteView(Context context) {
        this(context, null);
    }

    public EliteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EliteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.elite_view, this);
        ButterKnife.bind(this);
    }

    public void setData(EliteListInfo info, int type, boolean showLabel) {
        mData = info;
        txtCity.setText(info.city);
        txtCity2.setText(info.getName());
        // Start and end dates are joined by 至 with no spaces.
        txtDate.setText(info.open_ymd + "至" + info.end_ymd);
        txtCount1.setText(info.get_num);
        txtCount2.setText(info.open_num);
        txtCount3.setText(info.good_num);
        txtLabel.setVisibility(showLabel ? View.VISIBLE : View.GONE);

        if (type == TYPE_ADMIN) {
            // Admin rows reuse the sign-date text to show the participant count.
            txtSignDate.setText("参营人数：" + info.all_num);
            if (info.isGoing()) {
                txtState.setVisibility(View.VISIBLE);
            } else {
                txtState.setVisibility(View.GONE);
            }
        } else {
            txtSignDate.setText("报名时间：" + info.signup_date);
            // Only TYPE_FINISH shows the rate link, and nothing here hides it, so other types keep
            // its current visibility.
            if (type == TYPE_FINISH) {
                txtRate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the rate list with the whole entry serialized under "data", and relies on setData
     * having run first.
     */
    @OnClick(R2.id.txtRate)
    void onRateClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mData);
        PageUtil.gotoPage(getContext(), PageEnum.ELITE_RATE_LIST, bundle);
    }
}
