/*
 * Subclasses build the content in createView. The setters only store options, and the fragment
 * lifecycle applies them: onCreateDialog removes the title and sets both cancel rules,
 * onCreateView returns the content, and onStart places and sizes the window. The options therefore
 * take effect only if they are set before the dialog is shown; later changes wait for the next
 * onStart.
 */
package com.selnevan.base.widget.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗基类: content from createView, placed by gravity, width as a fraction of the screen width;
 * back and outside touch may be turned off.
 */
public abstract class BaseCircleDialog extends DialogFragment {
    private boolean canceledBack = true;
    private boolean canceledOnTouchOutside = true;
    private int gravity = Gravity.CENTER;
    /**
     * A fraction of the screen width; 0.9 means 90%.
     */
    private float width = 0.9f;

    public void setCanceledBack(boolean canceledBack) {
        this.canceledBack = canceledBack;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog's content is set, and
        // DialogFragment sets the content only after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Set on the fragment, which passes it on to its dialog, so the back key dismisses the
        // dialog only while canceledBack is true.
        setCancelable(canceledBack);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(getContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            // For example, a 1080px-wide screen times 0.9 gives 972px, and the cast drops any
            // fraction. The height keeps the window's own value.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * width);
            window.setAttributes(params);
        }
    }
}
