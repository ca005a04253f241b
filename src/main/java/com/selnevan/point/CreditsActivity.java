/*
 * Hosts the points-exchange screen: a toolbar and four checkable tabs, each of which replaces the
 * content container with a web fragment loading a different page. The title, user level and user
 * number come from the launching intent and feed the page URLs. The first tab is bound only on a
 * fresh start, and a protocol dialog is shown unless it has been turned off. A back press goes
 * first to the fragment registered through setSelectedFragment, then to the back stack, then to
 * the activity.
 */
package com.selnevan.point;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.webview.BackHandledFragment;
import com.selnevan.base.webview.BackHandledInterface;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.ui.credits.ExchangeDialog;
import com.selnevan.point.webview.PointSdkWebFragment;
import com.selnevan.point.webview.PointWebFragment;

public class CreditsActivity extends BaseRxActivity implements BackHandledInterface {
    /**
     * Keys put into each fragment's argument bundle; the ARG_ keys below are intent extras read in
     * initView.
     */
    public static final String ARGUMENT_URL = "url";
    public static final String ARGUMENT_SHARE = "share";
    public static final String MENU_SHARE = "马上推广";
    public static final String ARG_TITLE = "title";
    public static final String ARG_LEVEL = "level";
    public static final String ARG_USER_NO = "user_no";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public String mTitle;
    private String userLevel, userNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credits;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonUtil.hideSoftInput(this);

        String title = getIntent().getStringExtra(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        } else {
            mTitle = getString(R.string.title_credits_exchange);
        }
        userLevel = getIntent().getStringExtra(ARG_LEVEL);
        userNo = getIntent().getStringExtra(ARG_USER_NO);

        setActionBarWithBack(toolbar, mTitle);

        // After recreation the fragment manager restores the fragment already in the container, so
        // binding again would replace it with a fresh one and lose its state.
        if (savedInstanceState == null) {
            bindFragment(R.id.tabExchange);
        }
        //检测显示协议
        showProtocolDialog();
    }

    public void showProtocolDialog() {
        // The dialog is skipped when "protocol_point" is stored as false or when one is already
        // shown; with nothing stored, the default true shows it. This runs on every initView,
        // recreation included.
        if (!AppCache.getInstance().getBoolean("protocol_point", true)) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("Protocol") != null) {
            return;
        }
        ExchangeDialog.getInstance().show(getSupportFragmentManager(), "Protocol");
    }

    /**
     * The listener also fires when a tab is unchecked; ignoring that case means only the tab
     * becoming checked binds a fragment.
     */
    @OnCheckedChanged({R.id.tabExchange, R.id.tabAgent, R.id.tabSpread, R.id.tabBill})
    void onTabChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        bindFragment(button.getId());
    }

    /**
     * Builds the URL, menu label and share flag for the tab and picks the fragment type; any id
     * other than the first three tabs gets the bill page. For the bill page, the two app variants
     * checked here use PointWebFragment with a fixed URL. Otherwise it uses the SDK fragment with
     * the user's level and number.
     */
    public void bindFragment(int id) {
        Fragment fragment;
        Bundle args = new Bundle();
        if (id == R.id.tabExchange) {
            args.putString(ARGUMENT_URL, BasePageUtil.getPointHomeUrl(userLevel, userNo));
            args.putString("menu", MENU_SHARE);
            args.putInt(ARGUMENT_SHARE, 1);
            fragment = new PointSdkWebFragment();
        } else if (id == R.id.tabAgent) {
            args.putString(ARGUMENT_URL, PageUtil.getUrlByModule("integral-agency", "rsd"));
            args.putString("menu", MENU_SHARE);
            args.putInt(ARGUMENT_SHARE, 1);
            fragment = new PointWebFragment();
        } else if (id == R.id.tabSpread) {
            args.putString(ARGUMENT_URL, PageUtil.getUrlByModule("integral-expand", "rsd"));
            args.putInt(ARGUMENT_SHARE, 0);
            args.putString("menu",  MENU_SHARE);
            fragment = new PointWebFragment();
        } else {
            args.putString("menu", "收益查询");
            args.putInt(ARGUMENT_SHARE, 1);
            if (CommonUtil.isRsdApp() || CommonUtil.isStarApp()) {
                args.putString(ARGUMENT_URL, BasePageUtil.getRsdPointBillUrl("rsd"));
                fragment = new PointWebFragment();
            } else {
                args.putString(ARGUMENT_URL, BasePageUtil.getPointBillUrl(userLevel, userNo));
                fragment = new PointSdkWebFragment();
            }
        }
        fragment.setArguments(args);
        // The replace is not added to the back stack, so switching tabs leaves
        // getBackStackEntryCount unchanged for onBackPressed.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    private BackHandledFragment mBackHandedFragment;

    /**
     * Only the last registered fragment is kept, and onBackPressed offers it the press first.
     */
    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    protected void setActionBarBackListener(Toolbar toolbar) {
        toolbar.setNavigationIcon(com.selnevan.base.R.mipmap.actionbar_back);
        // The toolbar arrow goes through onBackPressed, so the selected fragment can consume it
        // just as it does the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // A null fragment, or one returning false, lets the press through; a back-stack entry is
        // then popped if there is one, otherwise the activity handles back normally.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
