/*
 * Connects BankCardModify to its inflated layout. It finds txtName plus the branch row and next
 * button by id, and routes their clicks to onBranchClicked and onNextClicked through listeners
 * that ignore rapid repeat clicks. unbind undoes all of this before the parent binding releases
 * its own views.
 */
package com.selnevan.library.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.base.BankVariFragment_ViewBinding;

public class BankCardModify_ViewBinding extends BankVariFragment_ViewBinding {
    private BankCardModify target;

    /**
     * Kept so unbind can detach the listeners attached here.
     */
    private View rowBranchView;
    private View btnNextView;

    public BankCardModify_ViewBinding(final BankCardModify target, View source) {
        // The parent binding is set up first, so the inherited views exist before this class binds
        // its own.
        super(target, source);

        this.target = target;

        // The lookup throws if txtName is absent from the layout, naming the field in the message.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rowBranch, "method 'onBranchClicked'");
        rowBranchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBranchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClicked'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardModify target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;

        rowBranchView.setOnClickListener(null);
        rowBranchView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        // Parent views are released last, after this class's own.
        super.unbind();
    }
}
