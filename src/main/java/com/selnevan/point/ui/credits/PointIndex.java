/*
 * Web fragment with four tabs (credits home, agency, promotion and bill), each of which loads a
 * different page into the inherited WebView. A tab change picks a URL and sets mShare and
 * showPicShare, refreshes the options menu, then replaces the page in place and clears history and
 * cache shortly after. mShare decides whether the menu offers sharing or an earnings query, and
 * showPicShare is passed on to the share dialog.
 */
package com.selnevan.point.ui.credits;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import butterknife.OnCheckedChanged;

import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.point.R;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.webview.PointWebFragment;

/**
 * 积分页面
 */

public class PointIndex extends PointWebFragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_LEVEL = "level";
    public static final String ARG_USER_NO = "user_no";
    private String userLevel;
    private String userNo;
    public static final String MENU_SHARE = "马上推广";
    public static final String MENU_QUERY = "收益查询";

    /**
     * 0: 显示推广菜单
     * 2: 显示收益查询菜单
     */
    protected int mShare;

    @Override
    protected void initView() {
        // The level and user number must be read before setCreditsUrl, which builds the home URL
        // from them; mUrl is therefore set before the parent's initView runs.
        userLevel = getStringArgument(ARG_LEVEL);
        userNo = getStringArgument(ARG_USER_NO);
        setCreditsUrl();
        super.initView();
        setUserAgent(100);
        String title = getStringArgument(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) setTitle(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_fragment_web;
    }

    @OnCheckedChanged({R.id.tabCredits, R.id.tabAgent, R.id.tabSpread, R.id.tabBill})
    void onTabChanged(CompoundButton buttonView, boolean isChecked) {
        // The button losing its check also fires this callback, so only the newly checked tab
        // acts.
        if (!isChecked) return;
        if (buttonView.getId() == R.id.tabCredits) {
            setUserAgent(100);
            setCreditsUrl();
        } else {
            // The credits tab uses one user-agent value (100) and every other tab uses 101.
            setUserAgent(101);
            if (buttonView.getId() == R.id.tabAgent) setAgentUrl();
            else if (buttonView.getId() == R.id.tabSpread) setSpreadUrl();
            else if (buttonView.getId() == R.id.tabBill) setBillUrl();
        }
        // 点击新tab顶部menu菜单变化
        getCtx().invalidateOptionsMenu();
        // 替换当前页面, 延迟清除历史记录与缓存
        webViewUtils.loadUrl("javascript:location.replace('" + mUrl + "');");
        // The 500 ms delay lets the replace finish first, and the null check covers a view
        // destroyed during the wait.
        mWebView.postDelayed(() -> {
            if (mWebView != null) {
                mWebView.clearHistory();
                mWebView.clearCache(true);
            }
        }, 500L);
    }

    // 设置积分首页面
    protected void setCreditsUrl() {
        mShare = 0;
        showPicShare = 1;
        // Each setter writes mShare, showPicShare and mUrl together, so switching tabs never
        // leaves menu and share settings from the previous tab.
        mUrl = BasePageUtil.getPointHomeUrl(userLevel, userNo);
    }

    // 设置代理页面
    protected void setAgentUrl() {
        mShare = 0;
        showPicShare = 1;
        mUrl = PageUtil.getUrlByModule("integral-agency", "rsd");
    }

    // 设置推广页面
    protected void setSpreadUrl() {
        mShare = 0;
        showPicShare = 0;
        mUrl = PageUtil.getUrlByModule("integral-expand", "rsd");
    }

    // 设置账单页面
    protected void setBillUrl() {
        mShare = 2;
        showPicShare = 1;
        // The bill URL depends on the application package: names containing "boxassistand" get the
        // "rsd" bill page, and all others get the level and user-number page.
        if (getCtx().getApplication().getPackageName().contains("boxassistand")) {
            mUrl = BasePageUtil.getRsdPointBillUrl("rsd");
        } else {
            mUrl = BasePageUtil.getPointBillUrl(userLevel, userNo);
        }
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_credits_spread;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from mShare on every invalidateOptionsMenu: 2 shows the earnings
        // query, and any other value shows the share item.
        menu.clear();
        if (mShare == 2) {
            menu.add(MENU_QUERY).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add(MENU_SHARE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by title, so any item other than the share one opens the wallet
        // history list with type 3.
        if (MENU_SHARE.equals(item.getTitle().toString())) {
            new ShareHelper(getCtx()).showShareDialog(showPicShare, 2, mWebView);

        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            PageUtil.gotoPage(getCtx(), BasePage.WALLET_HISTORY_LIST, bundle);
        }
        return true;
    }
}
