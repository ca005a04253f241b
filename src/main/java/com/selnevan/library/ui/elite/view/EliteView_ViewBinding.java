/*
 * Binds EliteView's ten child fields by id and routes clicks on the rate container to
 * onRateClicked through a debouncing listener. unbind nulls the fields and detaches that listener,
 * and it may run only once.
 */
package com.selnevan.library.ui.elite.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class EliteView_ViewBinding implements Unbinder {
    private EliteView target;

    /**
     * Kept so unbind can detach the listener after target.txtRate is nulled.
     */
    private View txtRateView;

    /**
     * The view itself is the search root for its inflated children.
     */
    @UiThread
    public EliteView_ViewBinding(EliteView target) {
        this(target, target);
    }

    @UiThread
    public EliteView_ViewBinding(final EliteView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong type, and names the field in
        // the message.
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txtLabel, "field 'txtLabel'", TextView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        target.txtCity2 = Utils.findRequiredViewAsType(source, R.id.txtCity2, "field 'txtCity2'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtSignDate = Utils.findRequiredViewAsType(source, R.id.txtSignDate, "field 'txtSignDate'",
                TextView.class);
        target.txtCount1 = Utils.findRequiredViewAsType(source, R.id.txtCount1, "field 'txtCount1'", TextView.class);
        target.txtCount2 = Utils.findRequiredViewAsType(source, R.id.txtCount2, "field 'txtCount2'", TextView.class);
        target.txtCount3 = Utils.findRequiredViewAsType(source, R.id.txtCount3, "field 'txtCount3'", TextView.class);
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtRate, "field 'txtRate' and method 'onRateClicked'");
        // castView requires a LinearLayout here, to match the field's declared type.
        target.txtRate = Utils.castView(view, R.id.txtRate, "field 'txtRate'", LinearLayout.class);
        txtRateView = view;
        // Debouncing ignores further clicks until a reset posted to the main thread runs, so a
        // quick double tap opens the rate list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRateClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EliteView target = this.target;
        // Nulling target makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLabel = null;
        target.txtCity = null;
        target.txtCity2 = null;
        target.txtDate = null;
        target.txtSignDate = null;
        target.txtCount1 = null;
        target.txtCount2 = null;
        target.txtCount3 = null;
        target.txtState = null;
        target.txtRate = null;

        // The listener captures target, so it is removed to release the view.
        txtRateView.setOnClickListener(null);
        txtRateView = null;
    }
}
