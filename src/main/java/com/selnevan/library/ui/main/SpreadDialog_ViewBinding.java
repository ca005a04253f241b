/*
 * Butter Knife binding for SpreadDialog. It fills txtContent and btnApply and sends btnApply
 * clicks to onClick and imgClose clicks to onCloseClick through debouncing listeners. It keeps
 * both clicked views so unbind can detach their listeners. SpreadDialog gets it from
 * ButterKnife.bind in createView and releases it in onDestroyView.
 */
package com.selnevan.library.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class SpreadDialog_ViewBinding implements Unbinder {
  private SpreadDialog target;

  private View btnApplyView;
  private View imgCloseView;

  public SpreadDialog_ViewBinding(final SpreadDialog target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. castView checks that the view is a
    // Button, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpreadDialog target = this.target;
    // A second call throws because the first call set target to null, so the bindings are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.btnApply = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
