/*
 * Searches team members by a typed query and shows the single matching member in one result row,
 * working in one of two modes chosen by the "search" fragment argument. initView fixes the mode
 * and the result row's setup. onSearchClicked sends the query and fills the row from the response.
 * In search mode a tap on the row dials the member. In the other mode the row shows an add button,
 * and onAddClick sends a second request for the member's phone kept from the last search.
 */
package com.selnevan.library.ui.team;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.TeamSearchResp;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.util.IntentHelper;

import java.util.Map;

/**
 * 查询成员
 */

public class TeamSearch extends BaseRxFragment {
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.viewBottom)
    View viewBottom;
    @BindView(R2.id.txtTips)
    TextView txtTips;
    @BindView(R2.id.txtContent)
    EditText txtContent;
    @BindView(R2.id.rowSearch)
    RelativeLayout rowSearch;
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

    /**
     * Set once in initView and read by every later step to choose between dialling the member and
     * granting access.
     */
    private boolean isSearch;
    /**
     * Written only from a search response in add mode; the add button's state is driven from the
     * same value.
     */
    private boolean isWhite;
    /**
     * Unmasked account of the last search result. It is the number dialled in search mode and the
     * "search" value of the grant request, so neither works before a search has succeeded.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.team_search;
    }

    @Override
    protected void initView() {
        super.initView();

        // Any non-empty "search" argument selects search mode; its value is not used anywhere else
        // here.
        isSearch = !TextUtils.isEmpty(getStringArgument("search"));

        if (isSearch) {
            txtTips.setVisibility(View.GONE);
            setTitle("搜索成员");
        } else {
            setTitle("添加返货权限");
            // In add mode the bottom view is resized to full width, 3 px tall, with 45 px side
            // margins, since LayoutParams sizes are in pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 3);
            layoutParams.setMargins(45, 0, 45, 0);
            viewBottom.setLayoutParams(layoutParams);
            txtTips.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R2.id.txtContent)
    public void OnTextChanged() {
        // Hides the previous result on every edit, so the shown row never belongs to a query other
        // than the typed one.
        rowSearch.setVisibility(View.GONE);
    }

    @OnClick(R2.id.btnSearch)
    void onSearchClicked() {
        String search = txtContent.getText().toString();

        // Queries under four characters are rejected before any request; for example "123" only
        // shows the field's hint text as a toast.
        if (TextUtils.isEmpty(search) || search.length() < 4) {
            AppContext.toast(txtContent.getHint().toString());
            return;
        }


        Map<String, Object> params = new ArrayMap<>();
        params.put("search", txtContent.getText().toString());
        params.put("phone", AppContext.getPhone());

        // The parameters go through HttpUtil.getTeamMap under the action name "user_search", and
        // the returned map is what gets sent.
        params = HttpUtil.getTeamMap("user_search", params);
        requestWithProgress(RestClient.getTeamService().search(params), new RestSubscriberListener<TeamSearchResp>() {
            @Override
            public void onSuccess(TeamSearchResp resp) {
                viewBottom.setVisibility(View.VISIBLE);
                rowSearch.setVisibility(View.VISIBLE);
                ImageUtil.display(picName, resp.avatar, R.mipmap.my_avatar);
                txtName.setText(resp.username);
                phone = resp.account;
                txtPhone.setText(ValidateUtil.getMaskPhone(resp.account));
                txtTime.setText(resp.ymd);

                // Add mode shows a button that is disabled and marked added when the member
                // already has access, and enabled otherwise. Search mode instead reveals the extra
                // view.
                if (!isSearch) {
                    isWhite = resp.isWhite();
                    if (isWhite) {
                        rowSearch.setEnabled(false);
                        txtAdd.setEnabled(false);
                        txtAdd.setText("已添加");
                    } else {
                        txtAdd.setText("添加");
                        rowSearch.setEnabled(true);
                        txtAdd.setEnabled(true);
                    }
                    txtAdd.setVisibility(View.VISIBLE);
                    imgPhone.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R2.id.rowSearch)
    public void onClick() {
        // Taps on the row dial only in search mode; in add mode the row does nothing on its own.
        if (isSearch)
            IntentHelper.dial(getCtx(), phone);
    }

    @OnClick(R2.id.txtAdd)
    public void onAddClick() {
        requestPassport();
    }

    /**
     * Uses the same search and phone keys as the query, but puts the stored result account in
     * "search" and sends it under the "user_passport" action.
     */
    private void requestPassport() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("search", phone);
        params.put("phone", AppContext.getPhone());

        params = HttpUtil.getTeamMap("user_passport", params);
        requestWithProgress(RestClient.getTeamService().post(params), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // After success the row and button are locked the same way as for a member who
                // already has access. Any server message is shown in a dialog.
                rowSearch.setEnabled(false);
                txtAdd.setEnabled(false);
                txtAdd.setText("已添加");

                if (!TextUtils.isEmpty(resp.msg))
                    DialogUtil.show(getCtx(), resp.msg);
            }
        });
    }
}
