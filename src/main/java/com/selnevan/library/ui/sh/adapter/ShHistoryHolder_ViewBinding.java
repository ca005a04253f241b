/*
 * Assigns the eight view fields of ShHistoryHolder by id and sends debounced clicks on txtApply to
 * onDetail. unbind nulls every field, removes the listener, and may run only once.
 */
package com.selnevan.library.ui.sh.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShHistoryHolder_ViewBinding implements Unbinder {
  private ShHistoryHolder target;

  private View txtApplyView;

  public ShHistoryHolder_ViewBinding(final ShHistoryHolder target, View source) {
    this.target = target;

    View view;
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDevice = Utils.findRequiredViewAsType(source, R.id.txtDevice, "field 'txtDevice'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtIdCode = Utils.findRequiredViewAsType(source, R.id.txtIdCode, "field 'txtIdCode'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    // txtApply is both a field and a click source. The view is looked up once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.txtApply, "field 'txtApply' and method 'onDetail'");
    target.txtApply = Utils.castView(view, R.id.txtApply, "field 'txtApply'", TextView.class);
    txtApplyView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetail();
      }
    });
  }

  @Override
  public void unbind() {
    ShHistoryHolder target = this.target;
    // Stops a second unbind from clearing fields again on a holder this binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtDevice = null;
    target.txtPhone = null;
    target.txtIdCode = null;
    target.txtReason = null;
    target.txtApply = null;

    // Removing the listener drops its captured reference to the holder, so a cleared binding keeps
    // nothing reachable through the view.
    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
