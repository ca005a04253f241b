/*
 * Wires ReceiveDialog's annotated fields and handlers to its inflated layout, and undoes that
 * wiring on unbind. The constructor looks up each view and stores it on the dialog. It keeps the
 * views that carry listeners so unbind can detach them. Text changes reach onEdit, and clicks on
 * both buttons reach onClick.
 */
package com.selnevan.library.ui.transfer.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ReceiveDialog_ViewBinding implements Unbinder {
	private ReceiveDialog target;

	private View inputReasonView;
	private TextWatcher inputReasonTextWatcher;
	private View applyView;
	private View cancelView;

	public ReceiveDialog_ViewBinding(final ReceiveDialog target, View source) {
		this.target = target;

		target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'",TextView.class);
		// findRequiredView throws if the id is missing from the layout, and the description string
		// names the field and method in that error.
		inputReasonView = Utils.findRequiredView(source, R.id.inputReason, "field 'mInput' and method 'onEdit'");
		target.mInput = Utils.castView(inputReasonView, R.id.inputReason, "field 'mInput'",EditText.class);
		inputReasonTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				// Only onTextChanged forwards, so onEdit receives the full new text after every
				// edit.
				target.onEdit(s);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) inputReasonView).addTextChangedListener(inputReasonTextWatcher);
		target.mCounts = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'mCounts'",TextView.class);
		applyView = Utils.findRequiredView(source, R.id.btnApply, "field 'mApply' and method 'onClick'");
		target.mApply = Utils.castView(applyView, R.id.btnApply, "field 'mApply'",Button.class);
		// DebouncingOnClickListener drops further clicks that arrive before the previous one has
		// been handled, so a double tap on apply calls onClick once.
		applyView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		cancelView = Utils.findRequiredView(source, R.id.btnCancel, "field 'mCancel' and method 'onClick'");
		target.mCancel = Utils.castView(cancelView, R.id.btnCancel, "field 'mCancel'",ImageButton.class);
		cancelView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		final ReceiveDialog target = this.target;
		// Clearing target first makes a second unbind fail with IllegalStateException instead of
		// running twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitle = null;
		target.mInput = null;
		target.mCounts = null;
		target.mApply = null;
		target.mCancel = null;

		((TextView) inputReasonView).removeTextChangedListener(inputReasonTextWatcher);
		inputReasonTextWatcher = null;
		inputReasonView = null;

		applyView.setOnClickListener(null);
		applyView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
