/*
 * Finds PagerView2's txtCard and txtPoint in the given view tree and assigns them to the target;
 * no click listeners are bound. unbind nulls both fields and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class PagerView2_ViewBinding implements Unbinder {
	private PagerView2 target;

	public PagerView2_ViewBinding(PagerView2 target) {
		this(target, target);
	}

	public PagerView2_ViewBinding(PagerView2 target, View source) {
		this.target = target;

		target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", TextView.class);
		target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
	}

	@Override
	public void unbind() {
		PagerView2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtCard = null;
		target.txtPoint = null;
	}
}
