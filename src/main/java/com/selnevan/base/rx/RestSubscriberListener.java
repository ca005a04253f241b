/*
 * Listener that unwraps BaseResp results. A successful response goes to onSuccess, and an upgrade
 * response hands its message to the current activity's UpgradeViewModel. Any other response shows
 * a toast and calls onFail with its code. Non-BaseResp items go straight to onSuccess, and
 * transport errors toast errorResId and call onFail(-1).
 */
package com.selnevan.base.rx;

import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.CallSuper;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.selnevan.base.R;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.viewmodel.UpgradeViewModel;

public abstract class RestSubscriberListener<T> implements OnSubscriberListener<T> {

    /**
     * String resource shown on transport errors and on failed responses with an empty message.
     */
    private int errorResId;

    public RestSubscriberListener() {
        this(R.string.http_error_server);
    }

    public RestSubscriberListener(@StringRes int errorResId) {
        this.errorResId = errorResId;
    }

    @CallSuper
    @Override
    public void onNext(T t) {
        //处理统一
        if (t instanceof BaseResp) {
            BaseResp resp = (BaseResp) t;
            if (resp.isSuccess()) {
                onSuccess(t);
            } else if (resp.isUpgrade()) {//升级处理
                // Upgrade responses call neither onSuccess nor onFail.
                new ViewModelProvider(BaseApp.getCurrentActivity(),new ViewModelProvider.AndroidViewModelFactory(BaseApp.getInstance())).get(UpgradeViewModel.class).loadMsg(resp.msg);
            } else {
                // An empty message falls back to errorResId; otherwise onErrorMsg shows it, and
                // subclasses may override it to use the response as well.
                if (TextUtils.isEmpty(resp.msg)) {
                    BaseApp.toast(errorResId);
                } else {
                    onErrorMsg(resp.msg,t);
                }
                onFail(resp.code);
            }
        } else {
            onSuccess(t);
        }
    }

    @CallSuper
    @Override
    public void onError() {
        BaseApp.toast(errorResId);
        onFail(-1);
    }

    public abstract void onSuccess(T result);

    public void onFail(int code) {
    }

    public void onErrorMsg(String msg, T t){
        BaseApp.toast(msg);
    }
}
