/*
 * Builds a header item for a BaseRecyclerAdapter that carries the same three podium rows as
 * TeamLeader. The view is inflated and bound once in the constructor and handed back unchanged
 * from onCreateView. The caller fills it afterwards through setChampion, setSecond and setThird.
 */
package com.selnevan.library.ui.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.widget.HexagonImageView;

@Deprecated
public class TeamLeaderHeader implements BaseRecyclerAdapter.ItemView {

    private View rootView;
    @BindView(R.id.img1)
    HexagonImageView img1;
    @BindView(R.id.txtName1)
    TextView txtName1;
    @BindView(R.id.txtMoney1)
    TextView txtMoney1;
    @BindView(R.id.row1)
    LinearLayout row1;

    @BindView(R.id.img2)
    HexagonImageView img2;
    @BindView(R.id.txtName2)
    TextView txtName2;
    @BindView(R.id.txtMoney2)
    TextView txtMoney2;
    @BindView(R.id.row2)
    LinearLayout row2;

    @BindView(R.id.img3)
    HexagonImageView img3;
    @BindView(R.id.txtName3)
    TextView txtName3;
    @BindView(R.id.txtMoney3)
    TextView txtMoney3;
    @BindView(R.id.row3)
    LinearLayout row3;

    /**
     * Package-private, so only classes in this package can create a header. Binding has to run
     * after inflation so the fields point at views inside rootView.
     */
    TeamLeaderHeader() {
        rootView = ResUtil.inflate(R.layout.team_leader_header);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        return rootView;
    }

    @Override
    public void onBindView(View rootView) {
    }

    /**
     * Shows row 1 and fills it, so a money value of "8" becomes "8 元".
     */
    public void setChampion(String name, String head, String money) {
        row1.setVisibility(View.VISIBLE);
        txtName1.setText(name);
        txtMoney1.setText(String.format("%s 元", money));
        ImageUtil.display(img1, head, R.mipmap.my_avatar);
    }


    public void setSecond(String name, String head, String money) {
        row2.setVisibility(View.VISIBLE);
        txtName2.setText(name);
        txtMoney2.setText(String.format("%s 元", money));
        ImageUtil.display(img2, head, R.mipmap.my_avatar);
    }


    public void setThird(String name, String head, String money) {
        row3.setVisibility(View.VISIBLE);
        txtName3.setText(name);
        txtMoney3.setText(String.format("%s 元", money));
        ImageUtil.display(img3, head, R.mipmap.my_avatar);
    }
}
