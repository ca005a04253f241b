/*
 * Wraps the support AlertDialog and keeps its construction context so that message and button text
 * can be given as string resource ids. The id is resolved to text before it is passed to the base
 * class. Buttons given no label fall back to the R.string.ok and R.string.cancel strings.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.torderel.openmerchantsdk.R;

/**
 * 描述:MD风格的dialog
 */
public class CustomHoloDialog extends AlertDialog {

    /**
     * Used only to turn resource ids into strings for the message and the buttons.
     */
    private Context context;

    public CustomHoloDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomHoloDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public CustomHoloDialog(Context context, boolean cancelable,
                            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * 设置dialog 的提示内容
     *
     * @param message dialog 的提示内容
     */
    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
    }

    /**
     * 设置dialog 的提示内容
     *
     * @param resid dialog 内容的resid
     */
    public void setMessage(int resid) {
        // The id is resolved right away through getString, so an unknown id throws
        // Resources.NotFoundException here rather than when the dialog is shown.
        super.setMessage(context.getString(resid));
    }

    /**
     * @param title dialog的标题
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    /**
     * @param resId          dialog 的显示字符串
     * @param OnClickListener 点击事件
     */
    public void setPositiveButton(int resId, OnClickListener OnClickListener) {
        // Setting BUTTON_POSITIVE again replaces the earlier label and listener for that slot.
        super.setButton(BUTTON_POSITIVE, context.getString(resId), OnClickListener);
    }

    /**
     * Same as above, with the label taken from R.string.ok.
     */
    public void setPositiveButton(OnClickListener OnClickListener) {
        super.setButton(BUTTON_POSITIVE, context.getString(R.string.ok), OnClickListener);
    }

    /**
     * @param resId          dialog 的显示字符串
     * @param OnClickListener 点击事件
     */
    public void setNegativeButton(int resId, OnClickListener OnClickListener) {
        super.setButton(BUTTON_NEGATIVE, context.getString(resId), OnClickListener);
    }

    /**
     * Negative button labelled with R.string.cancel.
     */
    public void setNegativeButton(OnClickListener OnClickListener) {
        super.setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), OnClickListener);
    }

    /**
     * @param resId 显示的icon 的id
     */
    public void setDialogIcon(int resId) {
        super.setIcon(resId);
    }

}
