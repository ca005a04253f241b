/*
 * Binds BankVariFragment's six view fields to the layout and routes clicks: the area row goes to
 * onAreaClicked, and both the card number field and the camera row go to onCameraClicked. unbind
 * reverses this by nulling the fields and detaching the three click listeners, and it may run only
 * once.
 */
package com.selnevan.library.ui.base;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class BankVariFragment_ViewBinding implements Unbinder {
    private BankVariFragment target;

    /**
     * These references exist so unbind can detach each listener; for rowCamera it is the only
     * reference, as the fragment has no field for it.
     */
    private View rowAreaView;
    private View txtBankCardView;
    private View rowCameraView;

    public BankVariFragment_ViewBinding(BankVariFragment target, View source) {
        this.target = target;

        target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
        View view;
        // rowArea is both a field and a click source, so it is found once, cast to LinearLayout
        // and reused for the listener; a view of the wrong type fails the cast with the given
        // description.
        view = Utils.findRequiredView(source, R.id.rowArea, "field 'rowArea' and method 'onAreaClicked'");
        target.rowArea = Utils.castView(view, R.id.rowArea, "field 'rowArea'", LinearLayout.class);
        rowAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAreaClicked();
            }
        });
        // The card number text is clickable too, so tapping it starts the same photo flow as the
        // camera row.
        view = Utils.findRequiredView(source, R.id.txtBankCard, "field 'txtBankCard' and method 'onCameraClicked'");
        target.txtBankCard = Utils.castView(view, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
        txtBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCameraClicked();
            }
        });
        target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
        target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
        // Looked up only to attach the listener; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.rowCamera, "method 'onCameraClicked'");
        rowCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCameraClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankVariFragment target = this.target;
        // target is cleared straight away, so a second call throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtArea = null;
        target.rowArea = null;
        target.txtBankCard = null;
        target.txtBankName = null;
        target.txtBranch = null;
        target.txtPhone = null;

        // Removing the listeners stops the views from calling back into the fragment after unbind.
        rowAreaView.setOnClickListener(null);
        rowAreaView = null;
        txtBankCardView.setOnClickListener(null);
        txtBankCardView = null;
        rowCameraView.setOnClickListener(null);
        rowCameraView = null;
    }
}
