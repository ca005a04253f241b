/*
 * ButterKnife binding for PayCheck. The constructor assigns the success image and the success
 * button to the fragment. It wires the success and fail buttons to their handlers through
 * debounced listeners, and keeps both views for unbind. unbind clears the fields and listeners,
 * and throws if the bindings were already cleared.
 */
package com.selnevan.library.ui.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class PayCheck_ViewBinding implements Unbinder {
  private PayCheck target;

  private View btnSuccessView;

  private View btnFailView;

  public PayCheck_ViewBinding(final PayCheck target, View source) {
    this.target = target;

    target.paySuccess = Utils.findRequiredViewAsType(source, R.id.paySuccess, "field 'paySuccess'", ImageView.class);
    View view;
    // btnSuccess is needed both as a field and as a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.btnSuccess, "field 'btnSuccess' and method 'onBtnSuccessClicked'");
    target.btnSuccess = Utils.castView(view, R.id.btnSuccess, "field 'btnSuccess'", TextView.class);
    btnSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSuccessClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFail, "method 'onBtnFailClicked'");
    btnFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayCheck target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySuccess = null;
    target.btnSuccess = null;

    // Detaching the listeners stops the buttons from calling into a fragment whose bindings are
    // gone.
    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
    btnFailView.setOnClickListener(null);
    btnFailView = null;
  }
}
