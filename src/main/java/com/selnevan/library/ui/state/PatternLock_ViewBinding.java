/*
 * ButterKnife binding for PatternLock. The constructor assigns the pattern view, the tip and phone
 * texts and the lock icon to the fragment. It also wires the forget and login views to
 * onForgetClicked through debounced click listeners, and keeps those views so unbind can detach
 * them. unbind nulls every field and throws if called twice.
 */
package com.selnevan.library.ui.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.selnevan.library.R;

public class PatternLock_ViewBinding implements Unbinder {
  private PatternLock target;

  private View txtForgetView;

  private View txtLoginView;

  public PatternLock_ViewBinding(final PatternLock target, View source) {
    this.target = target;

    target.patterLockView = Utils.findRequiredViewAsType(source, R.id.patterLockView, "field 'patterLockView'", PatternLockView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txtTip, "field 'txtTip'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.mLock_icon = Utils.findRequiredViewAsType(source, R.id.iv_lock_icon, "field 'mLock_icon'", ImageView.class);
    View view;
    // The txtForget and txtLogin views both call the same method; the debouncing listener ignores
    // rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.txtForget, "method 'onForgetClicked'");
    txtForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogin, "method 'onForgetClicked'");
    txtLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PatternLock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patterLockView = null;
    target.txtTip = null;
    target.txtPhone = null;
    target.mLock_icon = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, which would
    // otherwise stay reachable through the views.
    txtForgetView.setOnClickListener(null);
    txtForgetView = null;
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
  }
}
