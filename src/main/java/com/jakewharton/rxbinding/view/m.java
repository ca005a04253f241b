/*
 * Streams a view's scroll changes as ViewScrollChangeEvent values that carry the new and the
 * previous scroll offsets. register sets the view's scroll-change listener, and the subscription
 * clears it on unsubscribe, on the main thread.
 */
package com.jakewharton.rxbinding.view;

import android.view.View;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class m implements Observable.OnSubscribe<ViewScrollChangeEvent> {
    final View view;

    m(View view) {
        this.view = view;
    }

    @Override public void call(final Subscriber<? super ViewScrollChangeEvent> subscriber) {
        register(subscriber);
    }

    public void register(final Subscriber<? super ViewScrollChangeEvent> subscriber) {
        Preconditions.checkUiThread();

        final View.OnScrollChangeListener listener = new View.OnScrollChangeListener() {
            @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
                                                 int oldScrollY) {
                if (!subscriber.isUnsubscribed()) {
                    // Pairs the current scrollX and scrollY with the prior oldScrollX and
                    // oldScrollY exactly as the callback supplies them, with the stored view as
                    // the source.
                    subscriber.onNext(
                            ViewScrollChangeEvent.create(view, scrollX, scrollY, oldScrollX, oldScrollY));
                }
            }
        };
        // The view keeps a single scroll-change listener, so a second subscriber's register
        // replaces the first subscriber's listener.
        view.setOnScrollChangeListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                view.setOnScrollChangeListener(null);
            }
        });
    }
}
