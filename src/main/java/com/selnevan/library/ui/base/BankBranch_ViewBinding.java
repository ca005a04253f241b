/*
 * Connects BankBranch's three view fields to the inflated layout and routes the search button to
 * onSearchClicked; unbind undoes both. Each lookup is a required one, so a layout missing any of
 * the four ids fails while this object is being built.
 */
package com.selnevan.library.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class BankBranch_ViewBinding implements Unbinder {
    private BankBranch target;

    /**
     * Kept only so unbind can detach its click listener, since BankBranch has no field for the
     * button.
     */
    private View btnSearchView;

    public BankBranch_ViewBinding(BankBranch target, View source) {
        this.target = target;

        target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClicked'");
        btnSearchView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
        // starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BankBranch target = this.target;
        // The first unbind clears target, so a second call throws; the local copy lets the method
        // still null the fields after clearing it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTip = null;
        target.txtContent = null;
        target.recyclerView = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
