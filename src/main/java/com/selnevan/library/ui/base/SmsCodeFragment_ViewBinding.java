/*
 * Connects a SmsCodeFragment to its inflated layout. The constructor looks up the phone input,
 * code input and code button inside the given root view, stores them in the fragment's fields, and
 * routes the button's click to onBtnCodeClicked. unbind clears the fields and the click listener,
 * and a second call throws.
 */
package com.selnevan.library.ui.base;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class SmsCodeFragment_ViewBinding implements Unbinder {
    private SmsCodeFragment target;

    /**
     * Kept apart from target.btnCode so unbind can still detach the listener after the fragment
     * field is nulled.
     */
    private View btnCodeView;

    public SmsCodeFragment_ViewBinding(final SmsCodeFragment target, View source) {
        this.target = target;

        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onBtnCodeClicked'");
        target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
        btnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCodeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SmsCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPhone = null;
        target.inputCode = null;
        target.btnCode = null;

        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
    }
}
