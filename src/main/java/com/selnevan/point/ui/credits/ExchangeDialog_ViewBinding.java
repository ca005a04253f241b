/*
 * Binds the protocol text, the check image and the apply button of ExchangeDialog, and gives each
 * its own debouncing click listener. Those listeners call onProtocolClick, onCheckClick and
 * onClick on the dialog. Each view reference is stored so unbind can remove its listener and drop
 * it, and the dialog's fields are nulled at the same time.
 */
package com.selnevan.point.ui.credits;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class ExchangeDialog_ViewBinding implements Unbinder {
    private ExchangeDialog target;

    private View txtProtocolView;
    private View imgCheckView;
    private View btnApplyView;

    public ExchangeDialog_ViewBinding(final ExchangeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks the id, so a missing view shows
        // up on creation rather than on first click.
        view = Utils.findRequiredView(source, R.id.txtProtocol, "field 'txtProtocol' and method 'onProtocolClick'");
        target.txtProtocol = Utils.castView(view, R.id.txtProtocol, "field 'txtProtocol'", TextView.class);
        txtProtocolView = view;
        // A debouncing listener drops rapid repeat taps, which keeps a double tap from opening the
        // agreement page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProtocolClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onCheckClick'");
        target.imgCheck = Utils.castView(view, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
        imgCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onClick'");
        target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
        btnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeDialog target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw
        // instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtProtocol = null;
        target.imgCheck = null;
        target.btnApply = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the dialog.
        txtProtocolView.setOnClickListener(null);
        txtProtocolView = null;
        imgCheckView.setOnClickListener(null);
        imgCheckView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }
}
