package com.jakewharton.rxbinding.view;

import android.view.View;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits a null item each time the view is attached to a window, or each time it is detached,
 * depending on the flag given at construction; the other callback emits nothing. register adds one
 * listener per subscriber and removes it on unsubscribe through a main-thread subscription.
 */
final class d implements Observable.OnSubscribe<Void> {
    final View view;
    /**
     * true means only attach callbacks emit; false means only detach callbacks emit.
     */
    final boolean callOnAttach;

    d(View view, boolean attaching) {
        this.view = view;
        this.callOnAttach = attaching;
    }

    @Override public void call(final Subscriber<? super Void> subscriber) {
        register(subscriber);
    }

    public void register(final Subscriber<? super Void> subscriber) {
        Preconditions.checkUiThread();

        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) {
                if (callOnAttach && !subscriber.isUnsubscribed()) {
                    // The stream carries Void, so the item is always null and only its timing
                    // matters.
                    subscriber.onNext(null);
                }
            }

            @Override public void onViewDetachedFromWindow(View view) {
                if (!callOnAttach && !subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        view.addOnAttachStateChangeListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                view.removeOnAttachStateChangeListener(listener);
            }
        });
    }
}
