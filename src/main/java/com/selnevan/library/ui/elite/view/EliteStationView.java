/*
 * Card for one station entry, hidden until setData fills it from an EliteListInfo. The same button
 * then either offers an invite action or, for a running entry, an exit action. Clicks on the
 * button, the people area and the rate text open other pages through PageUtil with the stored
 * entry or its id, or call the StationListener. The page-opening handlers read mData, so setData
 * must run before they are clicked.
 */
package com.selnevan.library.ui.elite.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.elite.callback.StationListener;
import com.selnevan.library.widget.ArcProgress;

public class EliteStationView extends RelativeLayout {
    @BindView(R2.id.btnSign)
    TextView btnSign;
    @BindView(R2.id.txtCount1)
    TextView txtCount1;
    @BindView(R2.id.txtCount2)
    TextView txtCount2;
    @BindView(R2.id.txtTotal)
    TextView txtTotal;
    @BindView(R2.id.txtPeople)
    TextView txtPeople;
    @BindView(R2.id.nameView)
    EliteNameView nameView;
    @BindView(R2.id.txtRate)
    TextView txtRate;
    @BindView(R2.id.wrapPeople)
    RelativeLayout wrapPeople;
    @BindView(R2.id.arcProgress)
    ArcProgress arcProgress;

    /**
     * Optional; exit clicks are dropped while it is null.
     */
    private StationListener mListener;

    /**
     * Entry from the last setData, read by the page-opening click handlers.
     */
    private EliteListInfo mData;

    public EliteStationView(Context context) {
        this(context, null);
    }

    public EliteStationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EliteStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.elite_view_station, this);
        // Starts invisible so the card does not show empty before setData.
        setVisibility(View.INVISIBLE);
        ButterKnife.bind(this);
    }

    public void setStationListener(StationListener listener) {
        mListener = listener;
    }

    public void setData(EliteListInfo info, boolean invite) {
        mData = info;

        setVisibility(View.VISIBLE);
        // The repertory name rides on the button tag, so the exit click can report it without
        // reading mData.
        btnSign.setTag(info.repertory_name);
        // Invite mode relabels the button, which onSignClicked then tests by text, and hides the
        // rate link. Otherwise the button keeps its layout text and is hidden when the entry is
        // not going, and the people area is made invisible.
        if (invite) {
            btnSign.setText("邀请精兵");
            txtRate.setVisibility(View.GONE);
        } else {
            if (!info.isGoing()) {
                btnSign.setVisibility(View.GONE);
            }
            wrapPeople.setVisibility(View.INVISIBLE);
        }
        nameView.setData(info.getName(), info.open_ymd, info.end_ymd);
        txtPeople.setText(info.all_num);
        txtCount1.setText(info.good_num);
        txtCount2.setText(info.open_num);
        txtTotal.setText(info.get_num);

        arcProgress.setProgress(info.getProgress());
    }

    @OnClick(R2.id.btnSign)
    void onSignClicked() {
        // The branch depends only on the button label that setData chose.
        if (btnSign.getText().toString().equalsIgnoreCase("邀请精兵")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mData);
            PageUtil.gotoPage(getContext(), PageEnum.ELITE_INVITE, bundle);
        } else {
            if (mListener != null) {
                mListener.onStationExit(btnSign.getTag().toString());
            }
        }
    }

    @OnClick(R2.id.wrapPeople)
    void onPeopleClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", mData.id);
        PageUtil.gotoPage(getContext(), PageEnum.ELITE_TAB_PEOPLE, bundle);
    }

    @OnClick(R2.id.txtRate)
    void onRateClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mData);
        PageUtil.gotoPage(getContext(), PageEnum.ELITE_RATE_LIST, bundle);
    }
}
