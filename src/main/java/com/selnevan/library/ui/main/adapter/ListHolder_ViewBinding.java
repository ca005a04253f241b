/*
 * Connects ListHolder's annotated fields to views in its row and routes five clicks to its handler
 * methods. The constructor does every lookup and listener setup; unbind reverses both and can run
 * only once. Each required lookup throws if its id is absent from the row layout, so layout and
 * holder must agree.
 */
package com.selnevan.library.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ListHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes a second unbind detectable.
     */
    private ListHolder target;

    /**
     * The five click views are kept so unbind can detach their listeners.
     */
    private View view2131428193;
    private View view2131428293;
    private View view2131427639;
    private View view2131428171;
    private View view2131428300;

    public ListHolder_ViewBinding(final ListHolder target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        // txtExpand, txtSave and imgState serve as both field and click target, so each is found
        // once, cast and stored.
        view = Utils.findRequiredView(source, R.id.txtExpand, "field 'txtExpand' and method 'onExpandClicked'");
        target.txtExpand = Utils.castView(view, R.id.txtExpand, "field 'txtExpand'", TextView.class);
        view2131428193 = view;
        // DebouncingOnClickListener drops further clicks until the pending one is released, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpandClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onSaveClicked'");
        target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
        view2131428293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
        target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgState, "field 'imgState' and method 'onPicClicked'");
        target.imgState = Utils.castView(view, R.id.imgState, "field 'imgState'", ImageView.class);
        view2131427639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicClicked();
            }
        });
        // txtCopy and txtShare have no holder fields; they are stored only for unbinding.
        view = Utils.findRequiredView(source, R.id.txtCopy, "method 'onCopyClicked'");
        view2131428171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtShare, "method 'onSignClicked'");
        view2131428300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ListHolder target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDate = null;
        target.txtContent = null;
        target.txtExpand = null;
        target.txtSave = null;
        target.imgCategory = null;
        target.imgState = null;

        // Clearing listeners removes the views' references back to the holder.
        view2131428193.setOnClickListener(null);
        view2131428193 = null;
        view2131428293.setOnClickListener(null);
        view2131428293 = null;
        view2131427639.setOnClickListener(null);
        view2131427639 = null;
        view2131428171.setOnClickListener(null);
        view2131428171 = null;
        view2131428300.setOnClickListener(null);
        view2131428300 = null;
    }
}
