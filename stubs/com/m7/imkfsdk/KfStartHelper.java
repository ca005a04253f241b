// Stand-in for the 7moor customer-service UI module (com.m7.imkfsdk), which no registry serves:
// sets the UI module up for the activity that starts customer service (its toasts go through
// that activity's application).
package com.m7.imkfsdk;

import android.app.Activity;

import com.m7.imkfsdk.utils.ToastUtils;

public class KfStartHelper {
    public KfStartHelper(Activity activity) {
        ToastUtils.init(activity.getApplicationContext());
    }
}
