/*
 * Extends CreditWebActivity with a visible toolbar whose title comes from the "title" extra, or
 * from the loaded page when that extra is empty. The toolbar's navigation button goes back in page
 * history before it closes the activity. The single menu item is a share action when the "module"
 * extra is positive and a close action otherwise.
 */
package com.selnevan.credit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.util.StatusBarUtil;
import com.tencent.smtt.sdk.WebView;

public class CreditWebNavActivity extends CreditWebActivity {
    private String mTitle;
    private boolean isPoster = true;
    public static final String ARG_MODULE = "module";
    private int mModule;

    public static final String MENU_SHARE = "马上推广";
    public static final String MENU_CLOSE = "关闭";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after the parent's onCreate, which set light mode, so dark mode is what remains.
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Makes the app bar visible again after the parent's initView hid it.
        appbar.setVisibility(View.VISIBLE);
        setActionBarWithBack(toolbar, R.string.empty);
        mTitle = getIntent().getStringExtra("title");
        // Defaults to -1 when the extra is absent, which counts as no module and gives the close
        // item.
        mModule = getIntent().getIntExtra(ARG_MODULE, -1);
        isPoster = getIntent().getBooleanExtra("poster", true);
        setTitle(mTitle);

        // The web view's parent gets top padding equal to the toolbar height; that parent must be
        // a RelativeLayout, or the cast fails.
        int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);

        ((RelativeLayout) mWebView.getParent()).setPadding(0, toolbarHeight, 0, 0);
        toolbar.setNavigationOnClickListener(v -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mModule > 0) {
            menu.add(MENU_SHARE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add(MENU_CLOSE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final String itemTitle = item.getTitle().toString();

        if (MENU_CLOSE.equals(itemTitle)) {
            finish();
            return true;
        }
        if (mModule > 0) {
            // Every item other than close is consumed here; a module above 0 opens the share
            // dialog with 0 when isPoster is true and 1 otherwise.
            new ShareHelper(this).showShareDialog(isPoster ? 0 : 1, mModule, mWebView);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // Replaces the parent's version, so hasLoaded stays false, onAppResume is never called on
        // resume in this activity, and cookies are not synced.
        dismissProgressDialog();
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }

        emptyLayout.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(mTitle)) {
            setTitle(webView.getTitle());
        }
    }

}
