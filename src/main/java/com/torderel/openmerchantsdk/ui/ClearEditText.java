/*
 * EditText subclass whose setTextChangeCallBack wraps a callback in a TextWatcher that passes on
 * the full text after every edit.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

import com.torderel.openmerchantsdk.base.BaseTextWatcher;

/**
 * An input that reports its whole text after each change.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextChangeCallBack(OnTextChangeCallBack callBack) {
        // Each call adds another watcher and keeps the earlier ones, so two calls report every
        // change twice.
        addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                callBack.onAfterTextChange(s.toString());
            }
        });
    }

    public interface OnTextChangeCallBack {
        void onAfterTextChange(String text);
    }
}
