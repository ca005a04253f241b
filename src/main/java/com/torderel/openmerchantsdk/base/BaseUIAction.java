package com.torderel.openmerchantsdk.base;

import android.app.ProgressDialog;

/**
 * What every SDK screen offers its code: toasts, a progress dialog and action-bar control.
 */
public interface BaseUIAction {

    void displayToast(String msg);

    void displayToast(int rid);

    ProgressDialog showProgressDialog(int resid, boolean cancelable);

    ProgressDialog showProgressDialog(String message, boolean cancelable);

    void dismissProgressDialog();

    void dismissActionBarTitle();

    void showActionBar();

    void hideActionBar();
}
