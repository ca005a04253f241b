/*
 * Binds CreditStep3 to its layout: it finds the two input fields and btnCode and assigns them to
 * the target's fields. It also routes debounced clicks on btnCode and btnApply to onGetCodeClick
 * and onApplyClick. btnApply is bound for its click only and has no field on the target. unbind
 * clears the three fields and both listeners, and throws IllegalStateException on a second call.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class CreditStep3_ViewBinding implements Unbinder {
	private CreditStep3 target;

	private View btnCodeView;
	private View btnApplyView;

	public CreditStep3_ViewBinding(CreditStep3 target) {
		this(target, target);
	}

	public CreditStep3_ViewBinding(final CreditStep3 target, View source) {
		this.target = target;

		target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
		target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onGetCodeClick'");
		target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
		btnCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onGetCodeClick();
			}
		});
		// view is reused here; btnCodeView already holds the earlier lookup, so unbind can still
		// reach it.
		view = Utils.findRequiredView(source, R.id.btnApply, "method 'onApplyClick'");
		btnApplyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onApplyClick();
			}
		});
	}

	@Override
	public void unbind() {
		CreditStep3 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.inputPhone = null;
		target.inputCode = null;
		target.btnCode = null;

		btnCodeView.setOnClickListener(null);
		btnCodeView = null;
		btnApplyView.setOnClickListener(null);
		btnApplyView = null;
	}
}
