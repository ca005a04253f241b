/*
 * Extends the web page screen with a visible toolbar, a title and one menu action: share when the
 * module extra is positive, otherwise close. The title comes from the "title" extra, or from the
 * loaded page when that extra is empty. Toolbar navigation steps back through web history before
 * finishing.
 */
package com.selnevan.point;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.util.StatusBarUtil;
import com.tencent.smtt.sdk.WebView;

/**
 * Description: 网页导航
 */
public class PointWebNavActivity extends PointWebActivity {

    /**
     * Intent key for the module number; a missing value defaults to -1, which selects the close
     * menu item.
     */
    public static final String ARG_MODULE = "module";

    /**
     * Menu items are told apart by their title text, so these strings both label and identify
     * them.
     */
    public static final String MENU_CLOSE = "关闭";
    public static final String MENU_SHARE = "马上推广";

    /**
     * Chooses the share type passed to showShareDialog: 0 when true, 1 when false. The intent
     * default is true.
     */
    private boolean isPoster = true;
    private int mModule;
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent's onCreate, replacing the light status bar mode it set.
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The parent hides the app bar and starts loading; this code runs even if the parent has
        // just called finish for an empty url.
        super.initView(savedInstanceState);

        appbar.setVisibility(View.VISIBLE);
        setActionBarWithBack(toolbar, R.string.empty);
        mTitle = getIntent().getStringExtra("title");
        mModule = getIntent().getIntExtra(ARG_MODULE, -1);
        isPoster = getIntent().getBooleanExtra("poster", true);
        setTitle(mTitle);

        // The web view's parent, which must be a RelativeLayout, is padded by the toolbar height
        // so page content starts below the now-visible toolbar.
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        RelativeLayout rl = (RelativeLayout) mWebView.getParent();
        rl.setPadding(0, paddingTop, 0, 0);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Module values of 0 or below, including the missing-value default of -1, get the close
        // item instead of share.
        if (mModule > 0) {
            menu.add(MENU_SHARE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add(MENU_CLOSE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String name = item.getTitle().toString();
        if(MENU_CLOSE.equals(name)){
            finish();
            return true;
        }
        // Only the share item gets past the close check, and it acts only for a positive module.
        // The item is reported handled either way.
        if(mModule > 0) {
            ShareHelper helper = new ShareHelper(this);
            helper.showShareDialog(isPoster ? 0 : 1, mModule, mWebView);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dismissProgressDialog();
        if(mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
        emptyLayout.setVisibility(View.INVISIBLE);

        // With no title extra, the page's own title fills the toolbar after each finished load.
        if(TextUtils.isEmpty(mTitle)){
            setTitle(view.getTitle());
        }
    }
}
