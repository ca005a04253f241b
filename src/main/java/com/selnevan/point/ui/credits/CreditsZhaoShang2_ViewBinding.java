/*
 * Binds the fragment's three point TextViews and the get-QR button to their layout views. A click
 * on the button is routed to onGetQrClick through a debouncing listener. Everything bound here is
 * released again in unbind.
 */
package com.selnevan.point.ui.credits;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class CreditsZhaoShang2_ViewBinding implements Unbinder {
    private CreditsZhaoShang2 target;

    private View btnGetQrView;

    public CreditsZhaoShang2_ViewBinding(final CreditsZhaoShang2 target, View source) {
        this.target = target;

        target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
        target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
        target.txtUsed = Utils.findRequiredViewAsType(source, R.id.txtUsed, "field 'txtUsed'", TextView.class);
        View view;
        // The button is fetched as a plain View first, so the same reference can hold the click
        // listener and be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.btnGetQr, "field 'btnGetQr' and method 'onGetQrClick'");
        target.btnGetQr = Utils.castView(view, R.id.btnGetQr, "field 'btnGetQr'", TextView.class);
        btnGetQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetQrClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreditsZhaoShang2 target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPoint = null;
        target.txtLeft = null;
        target.txtUsed = null;
        target.btnGetQr = null;

        btnGetQrView.setOnClickListener(null);
        btnGetQrView = null;
    }
}
