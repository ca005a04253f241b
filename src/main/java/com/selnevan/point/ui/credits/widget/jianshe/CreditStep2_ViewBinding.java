/*
 * Connects a CreditStep2 to its layout: the constructor finds each required child view by id and
 * stores it in the target's fields. It also attaches debounced click listeners that send taps on
 * the minus, plus and apply views to onMinus, onPlus and onApply. Those three views are kept in
 * this object so unbind can detach their listeners after the target's fields are nulled. A second
 * call to unbind throws IllegalStateException, because target is already null by then.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class CreditStep2_ViewBinding implements Unbinder {
	private CreditStep2 target;

	private View imgMinusView;
	private View imgPlusView;
	private View btnApplyView;

	public CreditStep2_ViewBinding(CreditStep2 target) {
		// The single-argument form searches the target itself, so each id must be a child of the
		// CreditStep2.
		this(target, target);
	}

	public CreditStep2_ViewBinding(final CreditStep2 target, View source) {
		this.target = target;

		target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
		target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
		View view;
		// One lookup serves both the field and the click handler, and the description names both
		// so an error about a missing id says which binding failed.
		view = Utils.findRequiredView(source, R.id.imgMinus, "field 'imgMinus' and method 'onMinus'");
		target.imgMinus = Utils.castView(view, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
		imgMinusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onMinus();
			}
		});
		target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
		target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
		view = Utils.findRequiredView(source, R.id.imgPlus, "field 'imgPlus' and method 'onPlus'");
		target.imgPlus = Utils.castView(view, R.id.imgPlus, "field 'imgPlus'", ImageView.class);
		imgPlusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPlus();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onApply'");
		target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", TextView.class);
		btnApplyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onApply();
			}
		});
	}

	@Override
	public void unbind() {
		// Copied to a local before this.target is reset, so the target's fields can still be
		// cleared below.
		CreditStep2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pager = null;
		target.indicator = null;
		target.imgMinus = null;
		target.txtCount = null;
		target.txtLeft = null;
		target.imgPlus = null;
		target.btnApply = null;

		imgMinusView.setOnClickListener(null);
		imgMinusView = null;
		imgPlusView.setOnClickListener(null);
		imgPlusView = null;
		btnApplyView.setOnClickListener(null);
		btnApplyView = null;
	}
}
