/*
 * Binds EliteStationView's children by id and wires three of them, the sign button, the rate text
 * and the people area, to their click handlers through debouncing listeners. unbind reverses this:
 * it nulls the fields and detaches the listeners, and it may run only once per binder.
 */
package com.selnevan.library.ui.elite.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.widget.ArcProgress;

public class EliteStationView_ViewBinding implements Unbinder {
    private EliteStationView target;

    /**
     * The three clickable views are kept so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View btnSignView;
    private View txtRateView;
    private View wrapPeopleView;

    /**
     * The view itself is the search root, as its children were inflated into it.
     */
    @UiThread
    public EliteStationView_ViewBinding(EliteStationView target) {
        this(target, target);
    }

    @UiThread
    public EliteStationView_ViewBinding(final EliteStationView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView then checks the type, so a
        // layout mismatch fails here rather than at first use.
        view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onSignClicked'");
        target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", TextView.class);
        btnSignView = view;
        // The debouncing listener ignores further clicks until a reset posted to the main thread
        // runs, so rapid taps reach onSignClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener holds target, which is why unbind must remove it.
                target.onSignClicked();
            }
        });
        target.txtCount1 = Utils.findRequiredViewAsType(source, R.id.txtCount1, "field 'txtCount1'", TextView.class);
        target.txtCount2 = Utils.findRequiredViewAsType(source, R.id.txtCount2, "field 'txtCount2'", TextView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.txtPeople = Utils.findRequiredViewAsType(source, R.id.txtPeople, "field 'txtPeople'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", EliteNameView
                .class);
        view = Utils.findRequiredView(source, R.id.txtRate, "field 'txtRate' and method 'onRateClicked'");
        target.txtRate = Utils.castView(view, R.id.txtRate, "field 'txtRate'", TextView.class);
        txtRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.wrapPeople, "field 'wrapPeople' and method 'onPeopleClicked'");
        target.wrapPeople = Utils.castView(view, R.id.wrapPeople, "field 'wrapPeople'", RelativeLayout.class);
        wrapPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPeopleClicked();
            }
        });
        target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arcProgress, "field 'arcProgress'", ArcProgress
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EliteStationView target = this.target;
        // Rejects a second unbind; target is cleared before the fields so that this check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSign = null;
        target.txtCount1 = null;
        target.txtCount2 = null;
        target.txtTotal = null;
        target.txtPeople = null;
        target.nameView = null;
        target.txtRate = null;
        target.wrapPeople = null;
        target.arcProgress = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null at this point.
        btnSignView.setOnClickListener(null);
        btnSignView = null;
        txtRateView.setOnClickListener(null);
        txtRateView = null;
        wrapPeopleView.setOnClickListener(null);
        wrapPeopleView = null;
    }
}
