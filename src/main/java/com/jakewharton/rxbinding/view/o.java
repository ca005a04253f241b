package com.jakewharton.rxbinding.view;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func1;

/**
 * Emits touch events accepted by the filter; accepted events are consumed.
 */
final class o implements Observable.OnSubscribe<MotionEvent> {
    final View a;
    final Func1<? super MotionEvent, Boolean> b;

    o(View view, Func1<? super MotionEvent, Boolean> filter) {
        this.a = view;
        this.b = filter;
    }

    @Override public void call(final Subscriber<? super MotionEvent> subscriber) {
        a(subscriber);
    }

    public void a(final Subscriber<? super MotionEvent> subscriber) {
        Preconditions.checkUiThread();

        final View.OnTouchListener listener = new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Returning true stops the view's own touch handling, such as clicks, for this
                // event; false lets it continue.
                if (b.call(event)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    return true;
                }
                return false;
            }
        };
        // Replaces any touch listener already on the view; unsubscribing clears it to null, not
        // back to the previous one.
        a.setOnTouchListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                a.setOnTouchListener(null);
            }
        });
    }
}
