/*
 * Web page screen with a toolbar whose title, close button and share menu are driven by intent
 * extras and by the page. initView builds a JavaScript bridge, exposes it to the page as "webkit"
 * and lays out the toolbar. The bridge's check callback stores a share flag and rebuilds the
 * options menu, which shows the share item only when that flag is "1". Back steps through the web
 * history before the screen finishes.
 */
package com.torvavan.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvavan.lib.webview.JhbWebBridge;
import com.selnevan.base.util.StatusBarUtil;
import com.selnevan.library.RsdWebActivity;
import com.tencent.smtt.sdk.WebView;

public class JhbCreditNavActivity extends RsdWebActivity implements JhbWebBridge.CheckListener {

    public static final String MENU_CLOSE = "关闭";
    public static final String MENU_SHARE = "马上推广";
    /**
     * Bound by JhbCreditNavActivity_ViewBinding, which finds the close view and clears it on
     * unbind.
     */
    @BindView(R2.id.toolbar_close)
    public TextView mTvclose;
    private String title, titleClose;
    /**
     * Set only through onCheckListener. It stays null until the page reports, so the share item
     * starts hidden.
     */
    private String shareFlag;
    JhbWebBridge webBridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_white;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        webBridge = new JhbWebBridge(webViewUtils,this);
        webBridge.setCheckListener(this);

        mWebView.addJavascriptInterface(webBridge, "webkit");

        appbar.setVisibility(View.VISIBLE);//显示AppBar
        title = getIntent().getStringExtra("title");
        titleClose = getIntent().getStringExtra("title_close");
        setTitle(title);
        int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        if ("none".equals(title)) { //如果 title 为none 则隐藏 toolbar 否则加上 actionBar 高度的padding
            toolbar.setVisibility(View.GONE);
            RelativeLayout parent = (RelativeLayout) mWebView.getParent();
            parent.setPadding(0, 0, 0, 0);
            parent.bringToFront();
        } else {
            setActionBarWithBack(toolbar, R.string.empty);
            toolbar.setNavigationIcon(R.mipmap.actionbar_back_black);
            // The close button appears only when the title_close extra is non-empty; its value is
            // not otherwise used.
            if (!TextUtils.isEmpty(titleClose)) {
                mTvclose.setVisibility(View.VISIBLE);
                mTvclose.setOnClickListener(this::onCloseClicked);
            }
            RelativeLayout parent = (RelativeLayout) mWebView.getParent();
            parent.setPadding(0, toolbarHeight, 0, 0);
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }
        dismissProgressDialog();

    }

    private void onCloseClicked(View view) {
        finish();
    }


    private void onBackClicked(View view) {
        // The toolbar's back icon first walks the web history; the screen closes only when no
        // history is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if ("1".equals(shareFlag)) {
            menu.add(MENU_SHARE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the close title, including the share item, asks the page to run
        // getPoster, and the event is always reported as handled.
        String tag = item.getTitle().toString();
        if (MENU_CLOSE.equals(tag)) {
            finish();
            return true;
        }
        mWebView.loadUrl("javascript:getPoster()");
        return true;
    }


    @Override
    public void onPageFinished(WebView webView, String s) {
        // When a page finishes loading, this hides the progress dialog, shows the web view and
        // hides the empty layout while keeping its space.
        dismissProgressDialog();
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
        emptyLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onReceivedTitleSub(WebView webView, String webTitle) {
        super.onReceivedTitleSub(webView, webTitle);
        Log.e("onPageFinished", "onReceivedTitle title= " + webTitle);
        // The page title is used only when no title extra was given. An empty page title, or one
        // containing "/", leaves the toolbar blank.
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(webTitle) || webTitle.contains("/")) {
                setTitle("");
            } else {
                setTitle(webTitle);
            }
        }
    }

    @Override
    public void onCheckListener(String shareFlag) {
        //shareFlag 用来检查是否有分享按钮
        this.shareFlag = shareFlag;
        // Rebuilding the menu runs onCreateOptionsMenu again with the new flag.
        invalidateOptionsMenu();
    }
}
