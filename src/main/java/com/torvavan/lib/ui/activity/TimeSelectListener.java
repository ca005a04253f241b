/*
 * Shows a short toast with the picked date, formatted by the activity held in the package-private
 * activity field.
 */
package com.torvavan.lib.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class TimeSelectListener implements OnTimeSelectListener {
    tempActivity activity;


    @Override
    public void onTimeSelect(Date date, View v) {
        Toast.makeText(activity, activity.formatDate(date), Toast.LENGTH_SHORT).show();
    }


}
