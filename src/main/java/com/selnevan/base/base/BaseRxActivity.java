/*
 * Sets up activities and offers shared request helpers. onCreate fixes portrait orientation and
 * the soft input mode, inflates getLayoutId, binds ButterKnife, registers with RxBus when
 * available, and creates the progress dialog, then calls initView last. Toolbar helpers route
 * titles into the toolbar_title view. Request methods hand Observables to an RxHelper built with
 * this activity.
 */
package com.selnevan.base.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.R;
import com.selnevan.base.rx.OnSubscriberListener;
import com.selnevan.base.rx.RxHelper;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.widget.MyProgressDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

/**
 * activity基类，初始化布局、RxBus、ButterKnife等
 */

public abstract class BaseRxActivity extends RxAppCompatActivity {
    /**
     * Created in onCreate, so it is null before then; the show and dismiss helpers check for that.
     */
    private MyProgressDialog mDialog;
    /**
     * Time of the last accepted request() call, used to drop repeats within 500 ms.
     */
    private long lastClick;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView, and ButterKnife still binds afterwards.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        if (CommonUtil.isRxBusCompiled()) {
            RxBus.get().register(this);
        }
        mDialog = new MyProgressDialog(this);
        // initView runs last, so subclasses can rely on bound views, RxBus registration and the
        // dialog already existing.
        initView(savedInstanceState);
    }

    /**
     * 防止按系统字体大小缩放影响布局
     */
    @Override
    public Resources getResources() {
        // Each call applies a fresh default Configuration to the shared Resources, which forces
        // fontScale back to 1.0.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        if (CommonUtil.isRxBusCompiled()) {
            RxBus.get().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Inflates getMenuRes only into an empty menu; the default of 0 adds no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //避免重复绘制
        if (menu.size() == 0 && getMenuRes() > 0) {
            getMenuInflater().inflate(getMenuRes(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initView(@Nullable Bundle savedInstanceState) {

    }

    protected int getMenuRes() {
        return 0;
    }

    protected void setActionBarWithBack(@NonNull Toolbar toolbar, String title) {
        setActionBar(toolbar, title);
        setActionBarBackListener(toolbar);
    }

    protected void setActionBarWithBack(@NonNull Toolbar toolbar, int title) {
        setActionBar(toolbar, title);
        setActionBarBackListener(toolbar);
    }

    protected void setActionBar(@NonNull Toolbar toolbar, int title) {
        setActionBar(toolbar, getResources().getString(title));
    }

    /**
     * The built-in title is hidden, and setTitle writes into the custom toolbar_title view
     * instead.
     */
    protected void setActionBar(@NonNull Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Replaces the window title entirely; when the layout has no toolbar_title view, the call
        // does nothing.
        TextView titleTextView = (TextView) findViewById(R.id.toolbar_title);
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    protected void setActionBarBackListener(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.actionbar_back);
        // The default navigation action finishes the activity; BackActivity overrides this to go
        // through onBackPressed.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    public <T> void requestWithProgress(Observable<T> observable, OnSubscriberListener<T> listener) {
        new RxHelper(this, this).requestWithProgress(observable, listener);
    }

    /**
     * Drops calls within 500 ms of the last accepted one. If a call is accepted at 1000 ms, one at
     * 1400 ms is ignored and one at 1600 ms goes through. lastClick starts at 0, so the first call
     * always passes.
     */
    public <T> void request(Observable<T> observable, OnSubscriberListener<T> listener) {
        //图标双击事件过滤
        if (System.currentTimeMillis() - lastClick <= 500L) {
            return;
        }
        lastClick = System.currentTimeMillis();

        new RxHelper(this, this).request(observable, listener);
    }

    //无时间限制的
    public <T> void requestStill(Observable<T> observable, OnSubscriberListener<T> listener) {
        new RxHelper(this, this).request(observable, listener);
    }

    private void showProgressDialog() {
        if (mDialog == null) {
            return;
        }
        // Shows the dialog only if it is not already visible, so repeated calls leave a single
        // dialog.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
