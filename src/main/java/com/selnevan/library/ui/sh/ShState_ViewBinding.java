/*
 * Assigns ShState's four view fields from views found by id in the source view and sends debounced
 * clicks on txtApply to onViewClicked. unbind undoes this, and it may run only once.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShState_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ShState target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View txtApplyView;

  public ShState_ViewBinding(final ShState target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.imgQr, "field 'imgQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtApply, "method 'onViewClicked'");
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShState target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtTitle = null;
    target.txtInfo = null;
    target.imgQr = null;

    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
