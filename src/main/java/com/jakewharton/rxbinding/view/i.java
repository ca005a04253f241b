/*
 * Streams the hover MotionEvents from a view that pass a predicate the caller supplies. register
 * installs a hover listener. Events the predicate accepts are emitted and reported as consumed;
 * the rest return false so the view handles them as usual. Unsubscribing clears the view's hover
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

final class i implements Observable.OnSubscribe<MotionEvent> {
    final View view;
    final Func1<? super MotionEvent, Boolean> handled;

    i(View view, Func1<? super MotionEvent, Boolean> filter) {
        this.view = view;
        this.handled = filter;
    }

    @Override public void call(final Subscriber<? super MotionEvent> subscriber) {
        register(subscriber);
    }

    public void register(final Subscriber<? super MotionEvent> subscriber) {
        Preconditions.checkUiThread();

        final View.OnHoverListener listener = new View.OnHoverListener() {
            @Override public boolean onHover(View v, MotionEvent event) {
                if (handled.call(event)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    return true;
                }
                return false;
            }
        };
        // A view holds one hover listener, so a later subscription replaces this one, and the null
        // set on unsubscribe clears whichever listener is current.
        view.setOnHoverListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                view.setOnHoverListener(null);
            }
        });
    }
}
