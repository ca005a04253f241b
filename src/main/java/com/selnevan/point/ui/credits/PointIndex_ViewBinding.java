/*
 * Adds the four tab bindings of PointIndex on top of the parent web-fragment binding. Each tab
 * button gets a check-change listener that forwards to onTabChanged, which ignores unchecks. The
 * parent is bound first in the constructor and unbound last in unbind, after this class has
 * removed its own listeners.
 */
package com.selnevan.point.ui.credits;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import com.selnevan.point.R;
import com.selnevan.point.webview.PointWebFragment_ViewBinding;

public class PointIndex_ViewBinding extends PointWebFragment_ViewBinding {
    private PointIndex target;

    private View tabCreditsView;
    private View tabAgentView;
    private View tabSpreadView;
    private View tabBillView;

    public PointIndex_ViewBinding(final PointIndex target, View source) {
        // The parent binding runs first, so the inherited web views are bound before any tab
        // listener can fire.
        super(target, source);

        this.target = target;

        View view;
        // All four tabs share one handler; onTabChanged tells them apart by the button's id.
        view = Utils.findRequiredView(source, R.id.tabCredits, "method 'onTabChanged'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTabChanged(p0, p1);
            }
        });
        tabCreditsView = view;
        view = Utils.findRequiredView(source, R.id.tabAgent, "method 'onTabChanged'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTabChanged(p0, p1);
            }
        });
        tabAgentView = view;
        view = Utils.findRequiredView(source, R.id.tabSpread, "method 'onTabChanged'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTabChanged(p0, p1);
            }
        });
        tabSpreadView = view;
        view = Utils.findRequiredView(source, R.id.tabBill, "method 'onTabChanged'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onTabChanged(p0, p1);
            }
        });
        tabBillView = view;
    }

    @Override
    public void unbind() {
        // This checks this class's own target field; the parent binding keeps its own and checks
        // it in super.unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((CompoundButton) tabCreditsView).setOnCheckedChangeListener(null);
        tabCreditsView = null;
        ((CompoundButton) tabAgentView).setOnCheckedChangeListener(null);
        tabAgentView = null;
        ((CompoundButton) tabSpreadView).setOnCheckedChangeListener(null);
        tabSpreadView = null;
        ((CompoundButton) tabBillView).setOnCheckedChangeListener(null);
        tabBillView = null;

        // The parent is released last, after every tab listener has been removed.
        super.unbind();
    }
}
