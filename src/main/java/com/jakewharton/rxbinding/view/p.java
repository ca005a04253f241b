/*
 * Emits a null item each time the view's tree is about to draw, through a ViewTreeObserver draw
 * listener added for each subscriber. Unsubscribing removes that listener on the main thread.
 */
package com.jakewharton.rxbinding.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class p implements Observable.OnSubscribe<Void> {
    final View view;

    p(View view) {
        this.view = view;
    }

    @Override public void call(final Subscriber<? super Void> subscriber) {
        register(subscriber);
    }

    public void register(final Subscriber<? super Void> subscriber) {
        Preconditions.checkUiThread();

        final ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override public void onDraw() {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        // Draw listeners are added rather than set, so several subscribers can each hold their
        // own. Removal looks up the view's tree observer again instead of keeping this one.
        view.getViewTreeObserver().addOnDrawListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                view.getViewTreeObserver().removeOnDrawListener(listener);
            }
        });
    }
}
