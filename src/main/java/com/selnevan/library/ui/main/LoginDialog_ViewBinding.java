/*
 * Binds LoginDialog's four text views and its apply button by id. Apply clicks go to onClick and
 * phone-row clicks go to onPhoneRowClick, through listeners that ignore rapid repeat clicks.
 * unbind nulls the five fields, detaches both listeners and refuses to run twice.
 */
package com.selnevan.library.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class LoginDialog_ViewBinding implements Unbinder {
    private LoginDialog target;

    private View btnApplyView;
    private View rowPhoneView;

    public LoginDialog_ViewBinding(final LoginDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent from the layout, naming the field in the message.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtBossPhone = Utils.findRequiredViewAsType(source, R.id.txtBossPhone, "field 'txtBossPhone'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
        // The apply button is both a field and a click source, so one lookup feeds both.
        view = Utils.findRequiredView(source, R.id.btnApply, "field 'mApply' and method 'onClick'");
        target.mApply = Utils.castView(view, R.id.btnApply, "field 'mApply'", Button.class);
        btnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The phone row is click-only and has no field in the dialog; only the binding holds it,
        // for unbind.
        view = Utils.findRequiredView(source, R.id.rowPhone, "method 'onPhoneRowClick'");
        rowPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneRowClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginDialog target = this.target;
        // Clearing target before anything else makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtBossPhone = null;
        target.txtPhone = null;
        target.inputCode = null;
        target.mApply = null;

        // The listeners are detached after the fields are cleared, so the views no longer call
        // back into the dialog.
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        rowPhoneView.setOnClickListener(null);
        rowPhoneView = null;
    }
}
