/*
 * Single-method callback through which an asynchronous operation hands back its result of type T.
 */
package com.torderel.openmerchantsdk.viewmodel;

public interface ResultCallback<T> {
	void onSuccess(T data);
}
