/*
 * The settings screen. It shows the version label and two switches, a pattern lock and
 * notifications, whose states are stored in AppCache under "isLock" and "isNoti". It also offers
 * logout and a link to the update notes. onResume reloads both switches from AppCache, and the
 * checked-change handlers write user changes back.
 */
package com.selnevan.library.ui.main;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

/**
 * 设置
 */
public class MainSetting extends BaseRxFragment {
    static final int COUNTS = 7;
    static final long DURATION = 5 * 1000;
    long[] mHits = new long[COUNTS];

    @BindView(R.id.txtVersion)
    TextView txtVersion;

    @BindView(R.id.switchLock)
    SwitchCompat switchLock;

    @BindView(R.id.switchNoti)
    SwitchCompat switchNoti;

    /**
     * True only while onResume sets switchLock. It makes onLockChecked ignore that change instead
     * of opening the lock setup page or clearing the stored pattern.
     */
    private boolean mSyncingSwitches;

    @Override
    protected int getLayoutId() {
        return R.layout.main_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        String name = BaseApp.getVersionName();
        // In a test build the label gets a suffix, so version name 1.2.0 shows as
        // V1.2.0_test_release; otherwise it shows as V1.2.0.
        if (BaseApp.isTEST()) {
            name = BaseApp.getVersionName() + "_test_release";
        }
        txtVersion.setText(String.format("V%s", name));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both switches are reloaded on every resume and default to on. setChecked runs the bound
        // onNotiChecked whenever it changes that switch's state; onLockChecked ignores changes made here.
        mSyncingSwitches = true;
        switchLock.setChecked(
                AppCache.getInstance().getBoolean("isLock", true));
        mSyncingSwitches = false;
        switchNoti.setChecked(
                AppCache.getInstance().getBoolean("isNoti", true));
    }

    @OnClick(R.id.txtVersion)
    void onVersionClicked() {
    }

    /**
     * 手势密码
     */
    @OnCheckedChanged(R.id.switchLock)
    void onLockChecked(boolean checked) {
        // For example, a resume with isLock stored as false calls setChecked(false) while the flag
        // is set, and returns here without touching AppCache.
        if (mSyncingSwitches) {
            return;
        }
        // Turning the lock on does not save isLock here. It opens the pattern-lock setup page with
        // id "reset", and leaves the saving to that page.
        if (checked) {
            Bundle bundle = new Bundle();
            bundle.putString("id", "reset");
            PageUtil.gotoWhitePage(getCtx(), PageEnum.PATTERN_LOCK_SET, bundle);
        } else {
            // Turning it off clears the stored pattern and saves isLock as false.
            AppCache.getInstance().put("lock", "");
            AppCache.getInstance().put("isLock", false);
        }
    }

    /**
     * 通知
     */
    @OnCheckedChanged(R.id.switchNoti)
    void onNotiChecked(boolean checked) {
        // Also runs when onResume's setChecked changes this switch, which writes the value it just
        // read back to AppCache.
        AppCache.getInstance().put("isNoti", checked);
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.btnExit)
    void onExitClicked() {
        // Unbinds the push alias tied to the user's phone before the login page opens. The last
        // argument is a tag string stamped with the current time.
        PushManager.getInstance().unBindAlias(getCtx(),
                AppContext.getPhone(),
                true,
                "bindAlias_" + System.currentTimeMillis());
        gotoLogin();
    }

    public void gotoLogin() {
        PageUtil.gotoLogin(getCtx());
    }

    @OnClick(R.id.rowInfo)
    void onInfoClicked() {
        PageUtil.gotoWebWithNav(getCtx(), getString(R.string.title_new_version), getString(R.string.url_update_info));
    }

    @OnClick(R.id.txtHack)
    void onHackClicked() {
    }
}
