/*
 * Binds JoinDialog's views by id: txtBoss, the phone input, the apply button and the cancel
 * button. The input gets a TextWatcher whose onTextChanged calls onPhoneChanged on every edit. The
 * two buttons forward clicks to onClick and onClose through listeners that ignore rapid repeat
 * clicks. unbind nulls the four fields, removes the watcher and both click listeners, and throws
 * if it is called twice.
 */
package com.selnevan.library.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class JoinDialog_ViewBinding implements Unbinder {
    private JoinDialog target;

    private View inputPhoneView;
    /**
     * Kept so unbind can remove the exact watcher instance, since removal needs the same object
     * that was added.
     */
    private TextWatcher inputPhoneTextWatcher;
    private View btnApplyView;
    private View btnCancelView;

    public JoinDialog_ViewBinding(final JoinDialog target, View source) {
        this.target = target;

        View view;
        target.txtBoss = Utils.findRequiredViewAsType(source, R.id.txtBoss, "field 'txtBoss'", TextView.class);
        view = Utils.findRequiredView(source, R.id.inputPhone, "field 'inputPhone' and method 'onPhoneChanged'");
        target.inputPhone = Utils.castView(view, R.id.inputPhone, "field 'inputPhone'", EditText.class);
        inputPhoneView = view;
        // Only onTextChanged forwards anything, so onPhoneChanged runs once per edit, including
        // edits made from code, and the text has already changed by then.
        inputPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneChanged();
            }

            // The before and after callbacks are left empty.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(inputPhoneTextWatcher);
        // mApply and btnCancel are each found once and cast, and that same view then takes its
        // click listener.
        view = Utils.findRequiredView(source, R.id.btnApply, "field 'mApply' and method 'onClick'");
        target.mApply = Utils.castView(view, R.id.btnApply, "field 'mApply'", Button.class);
        btnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClose'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", ImageButton.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        JoinDialog target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared first; the input's watcher is then removed using the instance
        // stored at bind time.
        target.txtBoss = null;
        target.inputPhone = null;
        target.mApply = null;
        target.btnCancel = null;

        ((TextView) inputPhoneView).removeTextChangedListener(inputPhoneTextWatcher);
        inputPhoneTextWatcher = null;
        inputPhoneView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
