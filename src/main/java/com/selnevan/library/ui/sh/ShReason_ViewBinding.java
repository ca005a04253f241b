/*
 * Connects the txtApply view of an ShReason layout to its onClick handler through a debouncing
 * listener and detaches the listener on unbind, which may run only once.
 */
package com.selnevan.library.ui.sh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShReason_ViewBinding implements Unbinder {
  private ShReason target;

  /**
   * Held only so unbind can clear its listener; the target has no field for this view.
   */
  private View txtApplyView;

  public ShReason_ViewBinding(final ShReason target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtApply, "method 'onClick'");
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShReason target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled on the first unbind, so a second call throws at the check above.
    this.target = null;

    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
