/*
 * Butter Knife binding for MemStateReject. The constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's field, and makes btnBack call onApplyClicked
 * through a debouncing listener. unbind reverses this once.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemStateReject_ViewBinding implements Unbinder {
  private MemStateReject target;

  /**
   * btnBack is kept so unbind can detach its click listener.
   */
  private View btnBack;

  public MemStateReject_ViewBinding(MemStateReject target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the view is missing or
    // has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onApplyClicked'");
    btnBack = view;
    // Clicks go through DebouncingOnClickListener, which drops clicks that follow too quickly
    // after one that was just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemStateReject target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTitle = null;
    target.txtInfo = null;
    target.image = null;
    target.txtReason = null;
    target.row = null;

    // The click listener captured the constructor's target, so removing it is what stops clicks
    // from reaching the fragment after unbind.
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
