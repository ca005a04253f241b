/*
 * Shows toasts with the SDK's own layout and two-button alert dialogs. The public toast overloads
 * resolve a resource or text and funnel into the private showToast, which sets the duration.
 * Dialogs are built with no title, cannot be dismissed by back or an outside touch, and are shown
 * only when the host activity is not finishing.
 */
package com.torderel.openmerchantsdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;

public class OpenMerchantAlerUtil {

    /**
     * 工具栏提示
     *
     * @param context
     * @param res
     */
    public static void showLongTimeToast(Context context, int res) {
        CharSequence tip = context.getText(res);
        showLongTimeToast(context, tip);
    }

    /**
     * 工具栏提示
     *
     * @param context
     * @param tip
     */
    public static void showLongTimeToast(Context context, CharSequence tip) {
        showToast(context, tip, Toast.LENGTH_LONG);
    }

    /**
     * 工具栏提示
     *
     * @param res
     */
    public static void showToast(int res) {
        // The SDK application context lets callers without a context show a toast; if it is null,
        // getText in the next overload throws.
        Context context = SdkApplication.getApplication();
        showToast(context, res);
    }

    public static void showToast(Context context, int res) {
        CharSequence tip = context.getText(res);
        showToast(context, tip);
    }

    public static void showToast(Context context, CharSequence tip) {
        showToast(context, tip, Toast.LENGTH_SHORT);
    }

    public static void showNetWorkErrorToast(Context context) {
        String networkErrorTip = "网络访问异常";
        showToast(context, networkErrorTip);
    }

    private static void showToast(Context context, CharSequence tip, int time) {
        // A null context is ignored here, but the resource-id overloads already dereference
        // context before reaching this check.
        if (context == null) {
            return;
        }
        // The toast and its inflated layout use the application context rather than the caller's,
        // so they keep no reference to an activity.
        Context appContext = context.getApplicationContext();
        Toast toast = new Toast(appContext);
        View toastView = LayoutInflater.from(appContext).inflate(R.layout.open_chant_toast, null);
        // The layout must contain tv_toast_message; otherwise findViewById returns null and
        // setText throws.
        TextView toastTextview = (TextView) toastView.findViewById(R.id.tv_toast_message);
        toastTextview.setText(tip);
        toast.setView(toastView);
        toast.setDuration(time);
        toast.show();
    }

    /**
     * 显示一个dialog
     *
     * @param context
     * @param resId               文案
     * @param positiveText        确认按钮文案
     * @param positiveListener    确认按钮监听器
     * @param negativeText        取消按钮文案
     * @param negativeListener    取消按钮监听器
     */
    public static void showDialog(Context context, int resId, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        // Resolves resId to text and delegates, so the same Activity requirement applies.
        showDialog(context, context.getString(resId), positiveText, positiveListener, negativeText, negativeListener);
    }

    /**
     * 显示一个dialog
     *
     * @param context
     * @param message             文案
     * @param positiveText        确认按钮文案
     * @param positiveListener    确认按钮监听器
     * @param negativeText        取消按钮文案
     * @param negativeListener    取消按钮监听器
     */
    public static void showDialog(Context context, String message, CharSequence positiveText, DialogInterface.OnClickListener positiveListener, CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(null)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setMessage(message)
                .setCancelable(false)
                .create();
        // context must be an Activity, since it is cast here; a finishing activity is skipped
        // because its window is being torn down.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

}
