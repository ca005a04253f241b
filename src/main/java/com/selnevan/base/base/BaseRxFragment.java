/*
 * Binds views with ButterKnife, registers with RxBus between onCreate and onDestroy, and offers
 * argument, navigation and request helpers. onCreateView inflates the layout only once and keeps
 * it in rootView, rebinds ButterKnife on every view creation, then runs initView followed by
 * setUpListener; onDestroyView unbinds. Requests go through an RxHelper given this fragment and
 * its host activity.
 */
package com.selnevan.base.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.rx.OnSubscriberListener;
import com.selnevan.base.rx.RxHelper;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.IPage;
import com.selnevan.base.util.CommonUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 继承 RxFragment 方便RxLifecycle,同时初始化ButterKnife,RxBus
 */
public abstract class BaseRxFragment extends RxFragment {
    /**
     * Default argument key read by getArgumentId.
     */
    public static final String KEY_ID = "id";
    /**
     * Set on each onCreateView and released in onDestroyView.
     */
    protected Unbinder    unbinder;
    /**
     * Inflated on the first onCreateView and kept across view destruction, so a recreated view
     * reuses the same ViewGroup.
     */
    protected ViewGroup   rootView;
    /**
     * Time of the last accepted request() call, tracked per fragment instance.
     */
    private   long        lastClick;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CommonUtil.isRxBusCompiled()) {
            RxBus.get().register(this);
        }
    }

    // initView依赖于rootView
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation is skipped when rootView survives from an earlier view, so the layout from
        // getLayoutId is inflated only once per instance.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        setUpListener();
        // A positive menu resource turns on options menu callbacks; 0 leaves them off.
        if (getMenuRes() > 0) {
            setHasOptionsMenu(true);
        }
        return rootView;
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected void setUpListener() {

    }

    protected void initView() {

    }

    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (CommonUtil.isRxBusCompiled()) {
            RxBus.get().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //避免重复绘制
        if (menu.size() == 0 && getMenuRes() > 0) {
            inflater.inflate(getMenuRes(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected int getIntArgument(String key) {
        if (getArguments() != null) {
            // getInt yields 0 both for a missing key and when there are no arguments.
            return getArguments().getInt(key);
        }
        return 0;
    }

    protected int getArgumentId() {
        if (getArguments() != null) {
            return getArguments().getInt(KEY_ID);
        }
        return 0;
    }

    @Nullable
    protected String getStringArgument(String key) {
        if (getArguments() != null) {
            // Returns "" only when there is no arguments Bundle; a missing key in an existing
            // Bundle gives null from getString.
            return getArguments().getString(key);
        }
        return "";
    }

    protected <T extends Parcelable> T getParcelArgument(String key) {
        if (getArguments() != null) {
            return getArguments().getParcelable(key);
        }
        return null;
    }

    /**
     * getActivity may be null when the fragment is detached; setTitle and finish check for that.
     */
    protected Activity getCtx() {
        return getActivity();
    }

    protected void setTitle(String title) {
        if (getCtx() != null) getCtx().setTitle(title);
    }

    protected void finish() {
        Activity activity = getCtx();
        if (activity != null) {
            activity.finish();
        }
    }

    protected <T> void requestWithProgress(Observable<T> observable, OnSubscriberListener<T> listener) {
        new RxHelper(this, getCtx()).requestWithProgress(observable, listener);
    }

    /**
     * Calls within 500 ms of the last accepted one are dropped, so a second tap 300 ms later does
     * nothing.
     */
    protected <T> void request(Observable<T> observable, OnSubscriberListener<T> listener) {
        //图标双击事件过滤
        if (System.currentTimeMillis() - lastClick <= 500L) {
            return;
        }
        lastClick = System.currentTimeMillis();

        new RxHelper(this, getCtx()).request(observable, listener);
    }

    protected <T> void requestStill(Observable<T> observable, OnSubscriberListener<T> listener) {
        new RxHelper(this, getCtx()).request(observable, listener);
    }

    /**
     * Hands RxHelper a String stream plus a target class instead of an already typed stream.
     */
    protected <T> void requestStill(Observable<String> observable, Class<T> clz,
                                    OnSubscriberListener<T> listener) {
        new RxHelper(this, getCtx()).request(observable, clz, listener);
    }

    //该fragment一直存在的情况下都可用
    protected <T> void requestUntilDestory(Observable<T> observable, OnSubscriberListener<T> listener) {
        new RxHelper(this, getCtx()).requestUntilDestory(observable, listener);
    }

    protected void gotoPage(IPage page) {
        gotoPage(page, false);
    }

    /**
     * Starts the page from the host activity, then optionally finishes that activity; passing true
     * closes the current screen after navigating.
     */
    protected void gotoPage(IPage page, boolean finish) {
        BasePageUtil.gotoPage(getCtx(), page);
        if (finish) {
            finish();
        }
    }

}
