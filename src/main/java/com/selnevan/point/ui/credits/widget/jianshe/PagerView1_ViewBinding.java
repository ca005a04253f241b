/*
 * Binds PagerView1's four text views and btnApply from its layout and sends debounced btnApply
 * clicks to onClick. btnApply is found once and used both as the field and as the click source.
 * That view is also kept in btnApplyView so unbind can detach its listener after the target's
 * fields are nulled. unbind throws IllegalStateException if it is called again after the target
 * has been cleared.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class PagerView1_ViewBinding implements Unbinder {
	private PagerView1 target;

	private View btnApplyView;

	public PagerView1_ViewBinding(PagerView1 target) {
		this(target, target);
	}

	public PagerView1_ViewBinding(final PagerView1 target, View source) {
		this.target = target;

		target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
		target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
		target.txtPointOwn = Utils.findRequiredViewAsType(source, R.id.txtPointOwn, "field 'txtPointOwn'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onClick'");
		// castView requires the found view to be a Button; any other view type under this id fails
		// here with an error naming the field.
		target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
		btnApplyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		PagerView1 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtName = null;
		target.txtTitle = null;
		target.txtPoint = null;
		target.txtPointOwn = null;
		target.btnApply = null;

		btnApplyView.setOnClickListener(null);
		btnApplyView = null;
	}
}
