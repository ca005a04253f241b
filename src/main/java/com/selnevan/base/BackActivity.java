/*
 * Hosts one registered page as a fragment. The launching Intent names a page type, and
 * attachFragment resolves it through BasePageUtil, shows or hides the app bar based on the page
 * title, and adds the page's fragment to R.id.content. initView looks up the toolbar and app bar
 * before calling attachFragment, because attachFragment uses them. Back presses go first to the
 * fragment set through setSelectedFragment, then to the fragment back stack, then to the default
 * finish.
 */
package com.selnevan.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.IPage;
import com.selnevan.base.webview.BackHandledFragment;
import com.selnevan.base.webview.BackHandledInterface;

public class BackActivity extends BaseRxActivity implements BackHandledInterface {
    public Toolbar toolbar;
    public TextView titleView;
    public AppBarLayout appbar;

    /**
     * Gets first refusal on back presses; it stays null until setSelectedFragment is called.
     */
    private BackHandledFragment mBackHandedFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        // On recreation the fragment manager restores the added fragment, so attachFragment only
        // sets up the app bar then and adds no second copy.
        attachFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //避免重复绘制
        if (menu.size() == 0 && getMenuRes() > 0) {
            getMenuInflater().inflate(getMenuRes(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    protected void attachFragment() {
        Intent intent = getIntent();
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        // A missing page extra reads as 0 and the args Bundle may be null; an unknown type leaves
        // the content area empty after a toast.
        int pageType = intent.getIntExtra("BUNDLE_KEY_PAGE", 0);
        Bundle bundle = intent.getBundleExtra("BUNDLE_KEY_ARGS");
        IPage page = BasePageUtil.getPage(pageType);
        if (page == null) {
            BaseApp.toast("页面暂未注册");
            return;
        }

        // A title resource of 0 means the page has no toolbar, so the whole app bar is hidden.
        if (page.getTitle() != 0) {
            setActionBarWithBack(page.getTitle());
        } else {
            appbar.setVisibility(View.GONE);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.content) != null) {
            return;
        }
        try {
            // The page class is created through its public no-arg constructor; if that throws, the
            // stack trace is printed and no fragment is added.
            Fragment fragment = (Fragment) page.getClz().newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content, fragment);
            transaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    protected void setActionBarWithBack(int title) {
        setActionBar(toolbar, title);
        setActionBarBackListener(toolbar);
    }

    @Override
    protected void setActionBarBackListener(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.actionbar_back);
        // Navigation goes through onBackPressed rather than finish, so the selected fragment can
        // still intercept it.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // Falls through only when no fragment is selected or it returns false; then one back stack
        // entry is popped, or the activity finishes when the stack is empty.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
