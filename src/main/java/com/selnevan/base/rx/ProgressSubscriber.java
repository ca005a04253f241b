/*
 * RxJava subscriber that shows a progress dialog while a request runs and passes results to an
 * OnSubscriberListener. The dialog is built in the constructor, shown in onStart, and dismissed on
 * completion or error, while items go straight to the listener. The context is held weakly, so
 * once it is collected the dialog is neither created nor shown, and errors are not forwarded. A
 * cancelable instance unsubscribes the request when the user cancels the dialog.
 */
package com.selnevan.base.rx;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selnevan.base.widget.MyProgressDialog;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> {

    private boolean cancel;

    private Dialog dialog;
    private OnSubscriberListener<T> mListener;

    /**
     * Held weakly so this subscriber does not by itself keep the context from being collected.
     */
    private WeakReference<Context> mActivity;

    public ProgressSubscriber(OnSubscriberListener<T> mListener, Context context) {
        // Defaults to a dialog the user cannot cancel.
        this(mListener, context,false);
    }

    public ProgressSubscriber(OnSubscriberListener<T> mListener, Context context, boolean cancel) {
        this.mListener = mListener;
        this.mActivity = new WeakReference<>(context);
        this.cancel = cancel;
        initProgressDialog();
    }

    /**
     * 初始化ProgressDialog
     */
    private void initProgressDialog() {
        Context context = mActivity.get();
        // With no live context the dialog stays null, and the show and dismiss helpers then do
        // nothing.
        if (dialog == null && context != null) {
            dialog = new MyProgressDialog(context);
            dialog.setCancelable(cancel);
            if (cancel) {
                // Cancelling unsubscribes, so the listener gets no later onNext or onError.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        onCancelProgress();
                    }
                });
            }
        }
    }

    /**
     * 显示ProgressDialog
     */
    private void showProgressDialog() {
        Context context = mActivity.get();
        if (dialog != null && context != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏ProgressDialog
     */
    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        Context context = mActivity.get();
        // When the context is gone, the listener is not told and the dialog is left as it is.
        if (context == null) {
            return;
        }
        if (e instanceof SocketTimeoutException) {
        } else if (e instanceof ConnectException) {
        } else {
        }
        if (mListener != null) {
            mListener.onError();
        }
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        // Items leave the dialog up; only onCompleted or onError dismiss it.
        if (mListener != null) {
            mListener.onNext(t);
        }
    }

    public void onCancelProgress() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

}
