/*
 * Shows a web page under a visible toolbar whose title comes from the launching intent or, failing
 * that, from the loaded page. Extras read in initView decide the toolbar's right-hand button: a
 * positive module number gives a share action that hands the module and web view to ShareHelper,
 * and anything else gives a close action. The toolbar's back button first walks the web view's
 * history and closes the activity only when there is none. A finished page hides the progress
 * dialog and the empty layout and shows the web view.
 */
package com.selnevan.library;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnevan.base.util.ShareHelper;
import com.tencent.smtt.sdk.WebView;

public class RsdWebNavActivity extends RsdWebActivity {
    public final static String ARG_MODULE = "module";
    public final static String MENU_CLOSE = "关闭";
    public final static String MENU_SHARE = "马上推广";

    private String mTitle;
    private int mModule;
    /**
     * Defaults to true when the extra is absent; true selects share dialog mode 0 and false
     * selects mode 1.
     */
    private boolean isPoster = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        appbar.setVisibility(View.VISIBLE);
        setActionBarWithBack(toolbar, R.string.empty);
        mTitle = getIntent().getStringExtra("title");
        // Is -1 when the extra is missing, which is not positive, so the close button is shown
        // instead of sharing.
        mModule = getIntent().getIntExtra(ARG_MODULE, -1);
        isPoster = getIntent().getBooleanExtra("poster", true);
        this.setTitle(mTitle);

        // Push the web content below the toolbar
        int actionbarHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        // Assumes the web view's parent is a RelativeLayout; the cast throws if it is not.
        RelativeLayout layout = (RelativeLayout) mWebView.getParent();
        layout.setPadding(0, actionbarHeight, 0, 0);
        // Installed after setActionBarWithBack, so it replaces any navigation listener already set
        // on this toolbar.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void setActionBarBackListener(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.actionbar_back_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setTitle(CharSequence title) {
        // Does not call super: the text goes only into the toolbar_title view, and nothing happens
        // if the layout lacks that view.
        TextView tvTitle = (TextView) findViewById(com.selnevan.base.R.id.toolbar_title);
        if (tvTitle != null) {
            tvTitle.setTextColor(ContextCompat.getColor(this, android.R.color.black));
            tvTitle.setText(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agent_join, menu);
        int padding10 = (int) getResources().getDimension(R.dimen.dp_10);
        // The first inflated item gets a TextView as its action view, so taps on it go to the
        // listener set below.
        MenuItem item = menu.getItem(0);
        TextView btn = new TextView(this);
        btn.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        item.setActionView(btn);
        btn.setTextSize(16);
        btn.setPadding(0, 0, padding10, 0);
        if (mModule > 0) {
            btn.setText(MENU_SHARE);
            btn.setOnClickListener(v -> {
                ShareHelper share = new ShareHelper(RsdWebNavActivity.this);
                share.showShareDialog(isPoster ? 0 : 1, mModule, mWebView);
            });
        } else {
            btn.setText(MENU_CLOSE);
            btn.setOnClickListener(v -> finish());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matches by title text, so it closes only for an item titled like MENU_CLOSE. Every other
        // item returns true without reaching super and opens the share dialog only when mModule is
        // positive.
        if (MENU_CLOSE.equals(item.getTitle().toString())) {
            finish();
            return true;
        }
        if (mModule > 0) {
            ShareHelper share = new ShareHelper(RsdWebNavActivity.this);
            share.showShareDialog(isPoster ? 0 : 1, mModule, mWebView);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dismissProgressDialog();
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
        emptyLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedTitleSub(WebView view, String title) {
        super.onReceivedTitleSub(view, title);
        Log.e("onPageFinished", "onReceivedTitle title= " + title);
        // A non-empty intent title always wins. Otherwise the page title is used, unless it is
        // empty or contains a slash, in which case the toolbar shows an empty string.
        if (TextUtils.isEmpty(mTitle)) {
            if (!TextUtils.isEmpty(title) && !title.contains("/"))
                this.setTitle(title);
            else this.setTitle("");
        }
    }
}
