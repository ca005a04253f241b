/*
 * Shows date pickers from the Android-PickerView library, with optional bounds. Each method builds
 * a TimePickerBuilder, turns on columns through the six-flag setType array (year, month, day,
 * hour, minute, second), sets the initial date and shows the view. Most methods enable year, month
 * and day; the month picker enables only year and month. The range is applied only when both
 * startDate and endDate are non-null; if either is null the picker is unbounded.
 */
package com.selnevan.library.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class PickUtil {

    public static void showDatePicker(Activity activity, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        // Starts on the current date and time, and the caller's listener receives the selection.
        Calendar date = Calendar.getInstance();
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(activity, listener);
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setDate(date);
        if (startDate != null && endDate != null) {
            pickerBuilder.setRangDate(startDate, endDate);
        }
        TimePickerView pickerView = pickerBuilder.build();
        pickerView.show();
    }

    public static void showDatePicker(Activity activity, TextView dateView, Calendar startDate, Calendar endDate) {
        Calendar date = Calendar.getInstance();
        // An empty text view leaves the picker on today. Otherwise the view's text is parsed with
        // DateUtil's default pattern and used as the starting date.
        if (!TextUtils.isEmpty(dateView.getText().toString())) {
            date.setTime(DateUtil.stringToDateTime(dateView.getText().toString()));
        }

        // The chosen date is written back into the same view as a yyyy-MM-dd string, so the next
        // opening starts from it.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(activity, (date1, v) -> {
            dateView.setText(DateUtil.dateTime2String(date1, "yyyy-MM-dd"));
        });
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setDate(date);
        if (startDate != null && endDate != null) {
            pickerBuilder.setRangDate(startDate, endDate);
        }
        TimePickerView pickerView = pickerBuilder.build();
        pickerView.show();
    }

    public static void showMonthDatePicker(Activity activity, TextView dateView, String format, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Calendar date = Calendar.getInstance();
        if (!TextUtils.isEmpty(dateView.getText().toString())) {
            // The text is parsed with the caller's format. This method never writes to dateView,
            // so the listener must write back text in that same format for the next opening to
            // parse.
            date.setTime(DateUtil.stringToDateTime(dateView.getText().toString(), format));
        }

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(activity, listener);
        pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        pickerBuilder.setDate(date);
        if (startDate != null && endDate != null) {
            pickerBuilder.setRangDate(startDate, endDate);
        }
        TimePickerView pickerView = pickerBuilder.build();
        pickerView.show();
    }

}
