/*
 * Extends the parent binding: the super constructor binds every inherited view first, then btnBack
 * is wired to MemReCreateState.onApplyClicked. unbind() clears this class's own target and
 * listener before calling super.unbind(), which clears the rest.
 */
package com.selnevan.library.ui.mem;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemReCreateState_ViewBinding extends MemStateReject_ViewBinding {
  /**
   * Shadows the parent's target; it is null after unbind() and guards against a second call.
   */
  private MemReCreateState target;

  private View btnBackView;

  public MemReCreateState_ViewBinding(MemReCreateState target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onApplyClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
