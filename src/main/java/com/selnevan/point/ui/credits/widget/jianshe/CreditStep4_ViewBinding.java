/*
 * Wires CreditStep4's btnQuery and btnClose to onQueryClick and onCloseClick through debounced
 * click listeners. No fields are set on the target, because both bindings are for clicks only. The
 * two views are held here so unbind can remove their listeners.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class CreditStep4_ViewBinding implements Unbinder {
	private CreditStep4 target;

	private View btnQueryView;
	private View btnCloseView;

	public CreditStep4_ViewBinding(CreditStep4 target) {
		this(target, target);
	}

	public CreditStep4_ViewBinding(final CreditStep4 target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.btnQuery, "method 'onQueryClick'");
		btnQueryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onQueryClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClick'");
		btnCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCloseClick();
			}
		});
	}

	@Override
	public void unbind() {
		// There are no target fields to clear, so target is only nulled to mark the bindings as
		// released; a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		btnQueryView.setOnClickListener(null);
		btnQueryView = null;
		btnCloseView.setOnClickListener(null);
		btnCloseView = null;
	}
}
