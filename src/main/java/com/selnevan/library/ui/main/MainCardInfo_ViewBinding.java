/*
 * Connects MainCardInfo's view fields and its apply button to the inflated layout, and undoes that
 * on unbind. The constructor looks up each required id in source and casts it into the target's
 * field. It also attaches a debouncing click listener to btnApply that calls onApply. The button
 * view is kept so that unbind can detach its listener.
 */
package com.selnevan.library.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.library.R;

public class MainCardInfo_ViewBinding implements Unbinder {
  private MainCardInfo target;

  private View btnApplyView;

  @UiThread
  public MainCardInfo_ViewBinding(final MainCardInfo target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has the wrong view type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txtBank, "field 'txtBank'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSubBank = Utils.findRequiredViewAsType(source, R.id.txtSubBank, "field 'txtSubBank'", TextView.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onApply'");
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCardInfo target = this.target;
    // A second unbind throws because the first one cleared target. Clearing it before the fields
    // are nulled marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.txtBank = null;
    target.txtName = null;
    target.txtSubBank = null;
    target.txtCard = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
