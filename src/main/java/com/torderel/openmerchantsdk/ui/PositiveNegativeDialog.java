/*
 * Wraps one AlertDialog created in the constructor; the title and buttons are set on it before
 * show.
 */
package com.torderel.openmerchantsdk.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A question with a confirm and a cancel button.
 */
public class PositiveNegativeDialog {

    private final AlertDialog mDialog;

    public PositiveNegativeDialog(Context context) {
        mDialog = new AlertDialog.Builder(context).create();
    }

    public void setTitle(String title) {
        mDialog.setTitle(title);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }

    private void setButton(int which, String text, View.OnClickListener listener) {
        // The dialog's own click is passed on by looking up the pressed Button, so the listener
        // receives that Button as its view; AlertDialog closes itself after the click.
        mDialog.setButton(which, text, (dialog, w) -> listener.onClick(mDialog.getButton(w)));
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
