/*
 * Connects Observables to listeners. Every method subscribes on the io scheduler, unsubscribes
 * there too, delivers on the Android main thread, and binds the stream to the lifecycle provider
 * so it is cut when the bound lifecycle ends. requestWithProgress adds a ProgressSubscriber
 * dialog, and the String overload of request parses each body with Gson into a given class.
 * requestUntilDestory ties the stream to the DESTROY event rather than to the end event
 * bindToLifecycle picks.
 */
package com.selnevan.base.rx;

import android.content.Context;

import com.google.gson.Gson;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxHelper {
    private final LifecycleProvider activityProvider;
    /**
     * Used only to build the progress dialog in requestWithProgress.
     */
    private final Context mCtx;

    public RxHelper(LifecycleProvider activityProvider, Context mCtx) {
        this.activityProvider = activityProvider;
        this.mCtx = mCtx;
    }

    /**
     * The dialog shows in onStart and closes on completion or error, and the listener receives
     * items through ProgressSubscriber.
     */
    public <T> void requestWithProgress(Observable<T> observable, final OnSubscriberListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityProvider.<T>bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(listener, mCtx));
    }

    /**
     * Each String item is parsed with a new Gson instance into clazz, so the listener sees the
     * typed object.
     */
    public <T> void request(Observable<String> observable, final Class<T> clazz, final OnSubscriberListener<T> listener) {
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activityProvider.<String>bindToLifecycle())
                .subscribe(new Subscriber<String>() {
                    public void onCompleted() {
                    }

                    // Only the stack trace is kept; the listener is told of the failure without
                    // the Throwable.
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        listener.onError();
                    }

                    public void onNext(String t) {
                        if (listener != null) {
                            listener.onNext(new Gson().fromJson(t, clazz));
                        }
                    }
                });
    }

    /**
     * Same scheduling and lifecycle binding as the others, with no dialog and no conversion.
     */
    public <T> void request(Observable<T> observable, final OnSubscriberListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityProvider.<T>bindToLifecycle())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        listener.onError();
                    }

                    @Override
                    public void onNext(T t) {
                        if (listener != null) {
                            listener.onNext(t);
                        }
                    }
                });
    }

    /**
     * Binds to DESTROY explicitly instead of the end event bindToLifecycle would choose from the
     * point of subscription.
     */
    public <T> void requestUntilDestory(Observable<T> observable, final OnSubscriberListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityProvider.<T>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                listener.onError();
            }

            @Override
            public void onNext(T t) {
                if (listener != null) {
                    listener.onNext(t);
                }
            }
        });
    }


}
