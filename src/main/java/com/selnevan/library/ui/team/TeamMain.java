/*
 * Team home screen: initView adjusts padding when the catalog argument is 0, then sends one
 * team-info request. Its success callback fills in the member counts, the level counts and up to
 * three ranked contributors, and records isBoxer and isEmpty. Both the success and failure paths
 * call invalidateOptionsMenu, so onPrepareOptionsMenu re-reads isEmpty and shows or hides every
 * menu item. The add menu item opens a popup whose permission entry depends on isBoxer, so the
 * popup is only complete after a successful response. Row and button clicks open the member,
 * leader or search pages, passing a page index or title in a Bundle.
 */
package com.selnevan.library.ui.team;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.WalletRank;
import com.selnevan.library.http.resp.TeamHomeResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.List;
import java.util.Map;

public class TeamMain extends BaseRxFragment {
    @BindView(R2.id.rowTop)
    LinearLayout rowTop;
    @BindView(R2.id.txtState)
    TextView txtState;
    @BindView(R2.id.txtNo)
    TextView txtNo;
    @BindView(R2.id.rowBottom)
    LinearLayout rowBottom;
    @BindView(R2.id.txtAdd)
    TextView txtAdd;
    @BindView(R2.id.rowLeader)
    LinearLayout rowLeader;
    @BindView(R2.id.txtLevel3)
    TextView txtLevel3;
    @BindView(R2.id.txtLevel2)
    TextView txtLevel2;
    @BindView(R2.id.txtLevel1)
    TextView txtLevel1;
    @BindView(R2.id.txtMembers)
    TextView txtMembers;
    @BindView(R2.id.txtLeftMembers)
    TextView txtLeftMembers;
    @BindView(R2.id.rowMembers)
    LinearLayout rowMembers;
    @BindView(R2.id.txtUnNamed)
    TextView txtUnNamed;
    @BindView(R2.id.img2)
    ImageView img2;
    @BindView(R2.id.txtName2)
    TextView txtName2;
    @BindView(R2.id.txtMoney2)
    TextView txtMoney2;
    @BindView(R2.id.rowTeam2)
    LinearLayout rowTeam2;
    @BindView(R2.id.img1)
    ImageView img1;
    @BindView(R2.id.txtName1)
    TextView txtName1;
    @BindView(R2.id.txtMoney1)
    TextView txtMoney1;
    @BindView(R2.id.rowTeam1)
    LinearLayout rowTeam1;
    @BindView(R2.id.img3)
    ImageView img3;
    @BindView(R2.id.txtName3)
    TextView txtName3;
    @BindView(R2.id.txtMoney3)
    TextView txtMoney3;
    @BindView(R2.id.rowTeam3)
    LinearLayout rowTeam3;

    /**
     * True when the last response had all_num of 0 or less, or when the request failed. It starts
     * false, so the menu is visible until a response arrives.
     */
    private boolean isEmpty;

    /**
     * The most recent popup built by initPopWindow. The click lambdas dismiss it through this
     * field, and each tap on the add item replaces it with a new one.
     */
    private PopupWindow popupWindow;
    /**
     * Copied from the response. It stays false until then, so a popup opened before the request
     * returns hides the permission entry.
     */
    private boolean isBoxer;

    @Override
    protected int getLayoutId() {
        return R.layout.team_home;
    }

    @Override
    protected void initView() {
        super.initView();

        // Catalog 0 adds a status-bar-sized top padding to rowTop and pushes txtState down by
        // dp_15-side margins and dp_125. Any other value keeps the padding from the layout.
        int type = getIntArgument("BUNDLE_KEY_CATALOG");
        if (type == 0) {
            int margin = getCtx().getResources().getDimensionPixelSize(R.dimen.dp_15);
            int top = getCtx().getResources().getDimensionPixelSize(R.dimen.statusBarSize_36);
            rowTop.setPadding(margin, top, margin, 0);
            top = getCtx().getResources().getDimensionPixelSize(R.dimen.dp_125);
            txtState.setPadding(0, top, 0, 0);
        }

        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the fragment comes back to the foreground.
        CommonUtil.hideSoftInput(getCtx());
    }

    /**
     * Puts the stored phone into a map, wraps it with HttpUtil.getTeamMap under the "index"
     * action, and sends one getInfo call through the base request helper. The result arrives in
     * the listener below.
     */
    private void requestData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // getTeamMap returns the map that is actually sent, so the result must replace the local
        // map.
        map = HttpUtil.getTeamMap("index", map);

        request(RestClient.getTeamManagerService().getInfo(map),
                new RestSubscriberListener<TeamHomeResp>() {
                    @Override
                    public void onSuccess(TeamHomeResp resp) {
                        // 是否拳手
                        isBoxer = resp.isBoxer();
                        // Example: all_num 0 shows only txtState, while all_num 5 reveals rowTop
                        // and rowBottom instead.
                        isEmpty = resp.all_num <= 0;
                        if (isEmpty) {
                            // 如果为空,就显示空
                            txtState.setVisibility(View.VISIBLE);
                        } else {
                            // 否则都显示
                            rowTop.setVisibility(View.VISIBLE);
                            rowBottom.setVisibility(View.VISIBLE);
                        }
                        // Makes the host activity rebuild its menu, so that onPrepareOptionsMenu
                        // sees the new isEmpty.
                        getCtx().invalidateOptionsMenu();

                        // The monthly-new count, the member total and the level texts are filled
                        // in even for an empty team.
                        txtAdd.setVisibility(View.VISIBLE);
                        txtAdd.setText(String.format("本月新增%s人", resp.month_all_num));
                        // 团队成员
                        txtMembers.setText(String.format("团队成员: %d人", resp.all_num));
                        rowMembers.setVisibility(View.VISIBLE);
                        // The stock line only appears when box_all_num is positive. Tapping it
                        // opens the boxer member list through onViewClicked.
                        if (resp.box_all_num > 0) {
                            txtLeftMembers.setVisibility(View.VISIBLE);
                            txtLeftMembers.setText(String.format("存量: %d人", resp.box_all_num));
                        }
                        // 未命名
                        txtUnNamed.setText(resp.no_name);
                        // 一二三级
                        txtLevel1.setText(resp.level_one);
                        txtLevel2.setText(resp.level_two);
                        txtLevel3.setText(resp.level_three);
                        // 领导层
                        List<WalletRank> ranks = resp.contribute;
                        // With no contributors, this shows txtNo and hides both the more link and
                        // the leader row. An empty list still reaches the loop below, which then
                        // does nothing.
                        if (ranks == null || ranks.isEmpty()) {
                            txtNo.setVisibility(View.VISIBLE);
                            txtMore.setVisibility(View.GONE);
                            rowLeader.setVisibility(View.GONE);
                        }
                        if (ranks != null) {
                            // Each entry goes into the slot matching its rank string, "1", "2" or
                            // "3", and the slot's row is made visible. Other ranks are ignored,
                            // and a later entry with the same rank overwrites the earlier texts
                            // and image.
                            for (WalletRank row : resp.contribute) {
                                if ("1".equals(row.rank)) {
                                    rowTeam1.setVisibility(View.VISIBLE);
                                    txtName1.setText(row.username);
                                    txtMoney1.setText(String.format("%s元", row.money));
                                    ImageUtil.displayBg(img1, row.avatar);
                                } else if ("2".equals(row.rank)) {
                                    rowTeam2.setVisibility(View.VISIBLE);
                                    txtName2.setText(row.username);
                                    txtMoney2.setText(String.format("%s元", row.money));
                                    ImageUtil.displayBg(img2, row.avatar);
                                } else if ("3".equals(row.rank)) {
                                    rowTeam3.setVisibility(View.VISIBLE);
                                    txtName3.setText(row.username);
                                    txtMoney3.setText(String.format("%s元", row.money));
                                    ImageUtil.displayBg(img3, row.avatar);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        // A failure is treated like an empty team, which hides every menu item.
                        // The content views keep whatever visibility they had.
                        isEmpty = true;
                        getCtx().invalidateOptionsMenu();
                    }
                });
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_team_main;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Every item's visibility is set from isEmpty each time the menu is prepared.
        if (isEmpty) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        } else {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only team_add is handled here, but every item is still passed to the superclass.
        if (item.getItemId() == R.id.team_add) {
            initPopWindow();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the alpha of the activity window: 0.5 dims it while the popup is open, and 1 restores
     * it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getCtx().getWindow().getAttributes();
        lp.alpha = f;
        getCtx().getWindow().setAttributes(lp);
    }


    /**
     * Dims the window, inflates the popup layout, wires the search and permission entries, and
     * shows the popup at the top-end corner of the window. The dismiss listener restores full
     * alpha, so every way of closing the popup undims the screen.
     */
    protected void initPopWindow() {
        // 设置背景颜色变暗
        backgroundAlpha(0.5f);
        View view = ResUtil.inflate(R.layout.team_pop);
        View viewDivider = view.findViewById(R.id.view);
        TextView txtSearch = view.findViewById(R.id.txtSearch);
        // The popup is dismissed before navigating so that its dismiss listener restores the
        // window alpha. The "search" extra is handed to the search page.
        txtSearch.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putString("search", "search");
            PageUtil.gotoPage(getCtx(), PageEnum.TEAM_SEARCH, bundle);
        });
        TextView txtPermission = view.findViewById(R.id.txtPermission);
        // Non-boxers see only the search entry, so the divider above the permission entry is
        // hidden with it.
        if (!isBoxer) {
            viewDivider.setVisibility(View.GONE);
            txtPermission.setVisibility(View.GONE);
        }

        txtPermission.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            gotoPage(PageEnum.TEAM_SEARCH);
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background drawable, together with setOutsideTouchable, lets a touch outside the
        // popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);

        // txtAdd only supplies the window token. The position comes from the gravity TOP|END with
        // offsets x 15 and y 180.
        popupWindow.showAtLocation(txtAdd, Gravity.TOP | Gravity.END, 15, 180);

        popupWindow.setOnDismissListener(() -> {
            // 关闭后背景颜色恢复
            backgroundAlpha(1f);
        });
    }

    /**
     * Maps row1 to row4 onto page 0 to 3. TeamMember only switches tabs when page is above 0, so
     * row1 keeps the first tab.
     */
    @OnClick({R2.id.row1, R2.id.row2, R2.id.row3, R2.id.row4})
    public void onRowClicked(View v) {
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.row1) {
            bundle.putInt("page", 0);
        } else if (v.getId() == R.id.row2) {
            bundle.putInt("page", 1);
        } else if (v.getId() == R.id.row3) {
            bundle.putInt("page", 2);
        } else if (v.getId() == R.id.row4) {
            bundle.putInt("page", 3);
        }
        PageUtil.gotoPage(getCtx(), PageEnum.TEAM_MEMBER, bundle);
    }

    /**
     * btnMember opens the member page with no arguments, and txtMore opens the leader page.
     * txtLeftMembers passes the boxer title, which TeamMember uses to build its adapter in boxer
     * mode.
     */
    @OnClick({R2.id.btnMember, R2.id.txtMore, R2.id.txtLeftMembers})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.btnMember) {
            gotoPage(PageEnum.TEAM_MEMBER);
        } else if (v.getId() == R.id.txtMore) {
            gotoPage(PageEnum.TEAM_LEADER);
        } else if (v.getId() == R.id.txtLeftMembers) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.title_team_boxers));
            PageUtil.gotoPage(getCtx(), PageEnum.TEAM_MEMBER, bundle);
        }
    }

    /**
     * Bound like the other fields, and hidden in onSuccess when the contributor list is null or
     * empty.
     */
    @BindView(R2.id.txtMore)
    TextView txtMore;
}
