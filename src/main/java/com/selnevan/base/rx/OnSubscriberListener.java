/*
 * Callback pair that this package's subscribers forward items and errors to.
 */
package com.selnevan.base.rx;

public interface OnSubscriberListener<T> {

    void onNext(T t);

    void onError();
}
