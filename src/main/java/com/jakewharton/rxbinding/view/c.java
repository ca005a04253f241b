/*
 * Turns a view's window attach and detach callbacks into a stream of ViewAttachEvent values, one
 * per callback, each tagged ATTACH or DETACH. Subscribing calls register, which adds a listener to
 * the view. Unsubscribing removes that same listener on the main thread, so each subscriber owns
 * exactly one listener.
 */
package com.jakewharton.rxbinding.view;

import android.view.View;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class c implements Observable.OnSubscribe<ViewAttachEvent> {
   final View view;

    c(View view) {
        this.view = view;
    }

    @Override public void call(final Subscriber<? super ViewAttachEvent> subscriber) {
        register(subscriber);
    }

    public void register(final Subscriber<? super ViewAttachEvent> subscriber) {
        Preconditions.checkUiThread();

        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) {
                if (!subscriber.isUnsubscribed()) {
                    // The event is built from the stored view, not the callback argument. Both
                    // callbacks drop events once the subscriber has unsubscribed.
                    subscriber.onNext(ViewAttachEvent.create(c.this.view, ViewAttachEvent.Kind.ATTACH));
                }
            }

            @Override public void onViewDetachedFromWindow(View view) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(ViewAttachEvent.create(c.this.view, ViewAttachEvent.Kind.DETACH));
                }
            }
        };
        view.addOnAttachStateChangeListener(listener);

        // Without this, the listener would stay on the view and keep a reference to the subscriber
        // after it is gone.
        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                view.removeOnAttachStateChangeListener(listener);
            }
        });
    }
}
