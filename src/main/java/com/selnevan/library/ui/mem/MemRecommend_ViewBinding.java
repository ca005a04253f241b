/*
 * Binds the single VerificationInputView of MemRecommend into its input_view field and nulls that
 * field on unbind(); a missing or mistyped view makes binding throw, and a second unbind() throws
 * IllegalStateException.
 */
package com.selnevan.library.ui.mem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotix.verification.VerificationInputView;
import com.selnevan.library.R;

public class MemRecommend_ViewBinding implements Unbinder {
  private MemRecommend target;

  public MemRecommend_ViewBinding(MemRecommend target, View source) {
    this.target = target;

    target.input_view = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'input_view'", VerificationInputView.class);
  }

  @Override
  public void unbind() {
    MemRecommend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_view = null;
  }
}
