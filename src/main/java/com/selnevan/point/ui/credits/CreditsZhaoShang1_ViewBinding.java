/*
 * Binds the btnCamera view of CreditsZhaoShang1 to its onCameraClick method and removes that
 * binding again on unbind. The constructor wires the listener, and unbind must be called only
 * once.
 */
package com.selnevan.point.ui.credits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class CreditsZhaoShang1_ViewBinding implements Unbinder {
    private CreditsZhaoShang1 target;

    private View view2131427362;

    @UiThread
    public CreditsZhaoShang1_ViewBinding(final CreditsZhaoShang1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no btnCamera; the text names the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onCameraClick'");
        view2131427362 = view;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so one quick double tap
        // opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCameraClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // listener.
        view2131427362.setOnClickListener(null);
        view2131427362 = null;
    }
}
