/*
 * Shows a full-screen upgrade notice that records the current version code in AppCache when it
 * appears. Back presses are ignored, so the screen is left only through its two image buttons.
 * Both buttons finish the screen and move on through PageUtil.gotoNext, and the index button also
 * opens the new-version web page.
 */
package com.selnevan.library;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageUtil;

public class UpgradeInfoActivity extends BaseRxActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.initView(savedInstanceState);
        AppCache.getInstance().put("version_code", AppContext.getVersionCode());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.upgrade_info;
    }

    @OnClick(R2.id.imgClose)
    void onCloseClicked() {
        finish();
        gotoNext();
    }

    public void gotoNext() {
        PageUtil.gotoNext(this);
    }

    @OnClick(R2.id.imgIndex)
    void onIndexClicked() {
        finish();
        gotoNext();
        PageUtil.gotoWebWithNav(this, getString(R.string.title_new_version), getString(R.string.url_update_info));
    }

    /**
     * Back presses are swallowed, so the screen cannot be left without tapping a button.
     */
    @Override
    public void onBackPressed() {
    }
}
