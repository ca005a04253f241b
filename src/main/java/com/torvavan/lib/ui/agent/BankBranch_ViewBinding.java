/*
 * Binds txtTip, txtContent and recyclerView into BankBranch and wires btnSearch to
 * onSearchClicked. unbind reverses both steps.
 */
package com.torvavan.lib.ui.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class BankBranch_ViewBinding implements Unbinder {
    private BankBranch target;

    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    private View viewSearch;

    public BankBranch_ViewBinding(final BankBranch target, View source) {
        this.target = target;

        View view;
        target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClicked'");
        viewSearch = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so rapid taps do not
        // send duplicate searches.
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
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTip = null;
        target.txtContent = null;
        target.recyclerView = null;

        // Removing the listener drops its reference to the fragment, so a retained button does not
        // keep it alive.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
