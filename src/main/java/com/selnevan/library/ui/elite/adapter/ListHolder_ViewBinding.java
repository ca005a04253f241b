/*
 * Connects a ListHolder's fields to the views with matching ids inside its row and sends taps on
 * the sign-up view to onSignClicked. unbind reverses this by clearing every field and the click
 * listener. Once unbind has run, the binding cannot be reused.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ListHolder_ViewBinding implements Unbinder {
    private ListHolder target;

    private View btnSignView;

    public ListHolder_ViewBinding(final ListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type, so
        // the layout and these fields must stay in step.
        target.txtStation = Utils.findRequiredViewAsType(source, R.id.txtStation, "field 'txtStation'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onSignClicked'");
        target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", TextView.class);
        // The raw view is kept here because unbind must remove its click listener after the
        // holder's btnSign field has already been set to null.
        btnSignView = view;
        // DebouncingOnClickListener drops a tap that arrives right after one it has just handled,
        // so a quick double tap reports a single sign-up.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignClicked();
            }
        });
        target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
        target.maskView = Utils.findRequiredView(source, R.id.maskView, "field 'maskView'");
    }

    @Override
    public void unbind() {
        ListHolder target = this.target;
        // A second call throws instead of doing nothing. Setting target to null right after the
        // check is what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStation = null;
        target.txtName = null;
        target.txtPhone = null;
        target.top = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.btnSign = null;
        target.imgState = null;
        target.imgBanner = null;
        target.maskView = null;

        // Removing the listener stops the view from calling onSignClicked on a holder whose fields
        // are now null.
        btnSignView.setOnClickListener(null);
        btnSignView = null;
    }
}
