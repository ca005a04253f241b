/*
 * Shows a padded column with a spinner above a text that starts as a default loading message and
 * that setMessage replaces; a tap outside the dialog does not dismiss it.
 */
package com.selnevan.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" dialog: a spinner with an optional message.
 */
public class MyProgressDialog extends Dialog {

    private final TextView txtMessage;

    public MyProgressDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels; for example, density 2.0 gives 48px of padding on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        txtMessage = new TextView(context);
        txtMessage.setText("加载中...");
        content.addView(txtMessage);
        setContentView(content);
        // Only outside taps are turned off here; the dialog stays cancelable, so the back key
        // still closes it.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        txtMessage.setText(message);
    }
}
