/*
 * Streams the touch MotionEvents from a view that pass a predicate the caller supplies. Accepted
 * events are emitted and consumed by returning true, so the view's own touch handling does not
 * receive them. Rejected events return false and go on to the view. Unsubscribing clears the touch
 * listener on the main thread.
 */
package com.jakewharton.rxbinding.view;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func1;

final class o implements Observable.OnSubscribe<MotionEvent> {
    final View view;
    final Func1<? super MotionEvent, Boolean> handled;

    o(View view, Func1<? super MotionEvent, Boolean> filter) {
        this.view = view;
        this.handled = filter;
    }

    @Override public void call(final Subscriber<? super MotionEvent> subscriber) {
        register(subscriber);
    }

    public void register(final Subscriber<? super MotionEvent> subscriber) {
        Preconditions.checkUiThread();

        final View.OnTouchListener listener = new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // The predicate's result alone decides whether the event is consumed; only the
                // emission checks isUnsubscribed.
                if (handled.call(event)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    return true;
                }
                return false;
            }
        };
        view.setOnTouchListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                view.setOnTouchListener(null);
            }
        });
    }
}
