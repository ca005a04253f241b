/*
 * Static checks and formatting: a fixed test phone number, empty-field validation returning a
 * message, network connectivity, cents-to-yuan formatting, cursor placement and an API level test.
 */
package com.selnevan.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selnevan.base.R;
import com.selnevan.base.core.BaseApp;

public class CheckUtil {
    public static final String PHONE_TEST = "10000000000_";

    public static boolean isTestPhone() {
        return PHONE_TEST.equals(BaseApp.getPhone());
    }

    /**
     * Returns the message for the first empty field in argument order: its R.id.tag_check tag if
     * set, else its hint. null means every field has text, including when no fields are passed.
     */
    public static String isEmpty(TextView... txts) {
        for (TextView txt : txts) {
            if (TextUtils.isEmpty(txt.getText().toString())) {
                Object tag = txt.getTag(R.id.tag_check);
                return tag != null ? tag.toString() : txt.getHint().toString();
            }
        }
        return null;
    }

    public static boolean isNetWorkConnected(Context context) {
        boolean connected = false;
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Connected only when an active network exists and reports both available and
            // connected. A null context returns false.
            if (null != networkInfo && networkInfo.isAvailable() && networkInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }

    public static String getYuan(String fen) {
        double value = Double.valueOf(fen);
        // Divides by 100 and keeps two decimals, e.g. "1999" becomes "19.99". A non-numeric string
        // throws NumberFormatException, and the separator follows the default locale.
        return String.format("%.2f", value / 100);
    }

    public static void setCursorEnd(final EditText mEditText) {
        String str = mEditText.getText().toString();
        // An empty field is left as it is, and a non-empty one gets its cursor placed after the
        // last character.
        if (!TextUtils.isEmpty(str)) {
            mEditText.setSelection(str.length());
        }
    }

    public static boolean isAndroid10() {
        // True from API level 29, Android 10, upward.
        return Build.VERSION.SDK_INT >= 29;
    }

}
