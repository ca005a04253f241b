/*
 * Observer that folds the RxJava callbacks into one onResponse(success, result). An error or a
 * null item reports failure with a null result, any other item reports success, and completion
 * does nothing.
 */
package com.selnevan.base.rx;

import rx.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        onResponse(false, null);
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            onResponse(false, null);
        }else {
            onResponse(true,t);
        }
    }

    protected abstract void onResponse(boolean success, T result);

}
