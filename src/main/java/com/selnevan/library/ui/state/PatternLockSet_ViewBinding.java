/*
 * ButterKnife binding for PatternLockSet. The constructor finds the preview view, the input
 * pattern view and the tip text by id and stores them in the fragment's fields. unbind clears
 * those fields again.
 */
package com.selnevan.library.ui.state;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.selnevan.library.R;

public class PatternLockSet_ViewBinding implements Unbinder {
  private PatternLockSet target;

  public PatternLockSet_ViewBinding(PatternLockSet target, View source) {
    this.target = target;

    target.patterTipView = Utils.findRequiredViewAsType(source, R.id.patterTipView, "field 'patterTipView'", PatternLockView.class);
    target.patterLockView = Utils.findRequiredViewAsType(source, R.id.patterLockView, "field 'patterLockView'", PatternLockView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
  }

  @Override
  public void unbind() {
    PatternLockSet target = this.target;
    // A second unbind call fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patterTipView = null;
    target.patterLockView = null;
    target.txtTip = null;
  }
}
