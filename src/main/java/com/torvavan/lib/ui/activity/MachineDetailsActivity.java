/*
 * Shows a details screen with three tabs, each pairing a fragment in the container with a header
 * of counts. tv_select_1, tv_select_2 and tv_select_3 pick indexes 0, 1 and 2 of fragments. A
 * click calls showTab to restyle the buttons and fill the header, then switchTab to swap the
 * visible fragment. Header data arrives through three public setters, each keeping only its first
 * non-null entity and redrawing the header when its tab is current. currentTab is the state that
 * links the setters, showTab and switchTab.
 */
package com.torvavan.lib.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.http.entity.MerchantEntity;
import com.torvavan.lib.http.entity.PersonEntity;
import com.torvavan.lib.http.entity.PosEntity;
import com.torvavan.lib.ui.JhbPageUtil;
import com.torvavan.lib.ui.agent.MachineFragment;
import com.torvavan.lib.ui.agent.PeopleFragment;
import com.selnevan.base.base.BaseRxActivity;

public class MachineDetailsActivity extends BaseRxActivity {
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_code)
    TextView tv_code;
    @BindView(R2.id.tv_1)
    TextView tv_1;
    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.tv_3)
    TextView tv_3;
    @BindView(R2.id.tv_4)
    TextView tv_4;
    @BindView(R2.id.tv_5)
    TextView tv_5;
    @BindView(R2.id.tv_6)
    TextView tv_6;
    @BindView(R2.id.tv_7)
    TextView tv_7;
    @BindView(R2.id.tv_8)
    TextView tv_8;
    @BindView(R2.id.container)
    FrameLayout container;
    @BindView(R2.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R2.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R2.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R2.id.ll_1)
    LinearLayout ll_1;
    @BindView(R2.id.ll_2)
    LinearLayout ll_2;
    @BindView(R2.id.ll_3)
    LinearLayout ll_3;
    @BindView(R2.id.ll_4)
    LinearLayout ll_4;
    private String trainingId;
    private String title;
    private Fragment[] fragments;
    /**
     * Index into fragments of the visible tab, from 0 to 2. It starts at 0, which matches the
     * fragment that initFragments adds.
     */
    private int currentTab;
    /**
     * Header data for tabs 0, 2 and 1 respectively. Each stays null until its setter receives a
     * non-null value.
     */
    private PosEntity posEntity;
    private MerchantEntity merchantEntity;
    private PersonEntity personEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_details;
    }

    @OnClick({R2.id.iv_back, R2.id.tv_code, R2.id.tv_select_3, R2.id.tv_select_2, R2.id.tv_select_1})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tv_select_3) {
            showTab(2);
            switchTab(2);
        } else if (id == R.id.tv_select_2) {
            showTab(1);
            switchTab(1);
        } else if (id == R.id.tv_select_1) {
            showTab(0);
            switchTab(0);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_code) {
            JhbPageUtil.openTrainingCampComplete(this, trainingId, 2);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        trainingId = getIntent().getStringExtra("training_id");
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        initFragments();
    }


    /**
     * Selects the chosen tab button at text size 16 and sets the others to 14. It then sets which
     * of ll_1 to ll_4 are visible and copies the chosen tab's entity into the text views. If that
     * entity is still null, the text views keep whatever they showed before. An index outside 0 to
     * 2 changes nothing.
     */
    private void showTab(int index) {
        switch (index) {
            case 0:
                tv_select_1.setSelected(true);
                tv_select_2.setSelected(false);
                tv_select_3.setSelected(false);
                tv_select_1.setTextSize(16);
                tv_select_2.setTextSize(14);
                tv_select_3.setTextSize(14);
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);

                // Tab 0 fills the pairs tv_1/tv_2, tv_3/tv_4 and tv_5/tv_6, each with a prefixed
                // increment and its total.
                if (posEntity != null) {
                    tv_2.setText("" + posEntity.getTotal_agent());
                    tv_4.setText("" + posEntity.getTotal_pos());
                    tv_6.setText("" + posEntity.getTotal_attain());


                    tv_1.setText("昨日+" + posEntity.getUp_agent());
                    tv_3.setText("昨日+" + posEntity.getUp_pos());
                    tv_5.setText("昨日+" + posEntity.getUp_attain());

                }

                break;
            case 1:
                tv_select_1.setSelected(false);
                tv_select_2.setSelected(true);
                tv_select_3.setSelected(false);
                tv_select_1.setTextSize(14);
                tv_select_2.setTextSize(16);
                tv_select_3.setTextSize(14);
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_3.setVisibility(View.VISIBLE);
                // Tab 1 is the only tab that shows ll_4 and fills tv_7 and tv_8, from the mcht
                // counts.
                ll_4.setVisibility(View.VISIBLE);


                if (personEntity != null) {
                    tv_2.setText("" + personEntity.getTotal_agent());
                    tv_4.setText("" + personEntity.getTotal_pos());
                    tv_6.setText("" + personEntity.getTotal_attain());
                    tv_8.setText("" + personEntity.getTotal_mcht());


                    tv_1.setText("昨日+" + personEntity.getUp_agent());
                    tv_3.setText("昨日+" + personEntity.getUp_pos());
                    tv_5.setText("昨日+" + personEntity.getUp_attain());
                    tv_7.setText("昨日+" + personEntity.getUp_mcht());

                }
                break;
            case 2:
                tv_select_1.setSelected(false);
                tv_select_2.setSelected(false);
                tv_select_3.setSelected(true);
                tv_select_1.setTextSize(14);
                tv_select_2.setTextSize(14);
                tv_select_3.setTextSize(16);
                ll_1.setVisibility(View.VISIBLE);
                // Tab 2 hides ll_2 and ll_4 and sets only tv_1, tv_2, tv_5 and tv_6. tv_3, tv_4,
                // tv_7 and tv_8 keep their earlier text.
                ll_2.setVisibility(View.GONE);
                ll_3.setVisibility(View.VISIBLE);
                ll_4.setVisibility(View.GONE);
                if (merchantEntity != null) {
                    tv_2.setText("" + merchantEntity.getTotal_agent());
                    tv_6.setText("" + merchantEntity.getTotal_attain());


                    tv_1.setText("昨日+" + merchantEntity.getUp_agent());
                    tv_5.setText("昨日+" + merchantEntity.getUp_attain());

                }

                break;
            default:
                break;
        }

    }

    private void initFragments() {
        // Array order fixes the tab indexes: MachineFragment with type_1 at 0, PeopleFragment at
        // 1, and MachineFragment with type_2 at 2. All three are built for the same trainingId.
        fragments = new Fragment[]{
                MachineFragment.getInstance("type_1", trainingId),
                PeopleFragment.getInstance(trainingId),
                MachineFragment.getInstance("type_2", trainingId),

        };


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment the manager already holds is removed in the same transaction that adds
        // fragments[0]. After the commit, the container holds only this method's new instance.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        transaction.add(R.id.container, fragments[0]).commit();
        // currentTab is still 0 here, so this call returns at once. fragments[0] was already added
        // by the transaction above.
        switchTab(0);


    }


    /**
     * Until a non-null entity is stored, each call stores its argument and refreshes the header if
     * tab 2 is current. After that, calls are ignored.
     */
    public void setMerchantEntity(MerchantEntity merchantEntity) {
        if (this.merchantEntity == null) {
            this.merchantEntity = merchantEntity;
            if (currentTab == 2) {
                showTab(2);
            }

        }
    }

    /**
     * Same rule as setMerchantEntity, applied to tab 1. The first non-null value is kept and later
     * calls are ignored, while passing null leaves the slot open.
     */
    public void setPersonEntity(PersonEntity personEntity) {
        if (this.personEntity == null) {
            this.personEntity = personEntity;
            if (currentTab == 1) {
                showTab(1);
            }

        }
    }

    /**
     * Same rule, applied to tab 0. For example, setPosEntity(a) followed by setPosEntity(b) leaves
     * posEntity as a. showTab(0) runs only on the first call, and only while tab 0 is current.
     */
    public void setPosEntity(PosEntity posEntity) {
        if (this.posEntity == null) {
            this.posEntity = posEntity;
            if (currentTab == 0) {
                showTab(0);
            }
        }
    }


    /**
     * Returns early when the target tab is already current. Otherwise one commit hides the current
     * fragment and shows the target, adding it to the container on first use. For example, the
     * first switch from 0 to 2 adds fragments[2], and switching back to 0 just shows fragments[0]
     * again.
     */
    private void switchTab(int targetTab) {

        if (currentTab == targetTab) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[currentTab]);

        if (!fragments[targetTab].isAdded()) {
            transaction.add(R.id.container, fragments[targetTab]).show(fragments[targetTab]);
        } else {
            transaction.show(fragments[targetTab]);
        }
        transaction.commit();
        currentTab = targetTab;

    }
}
