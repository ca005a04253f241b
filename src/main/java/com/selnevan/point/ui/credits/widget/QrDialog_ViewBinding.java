/*
 * Assigns QrDialog's view fields from the inflated layout, routes its three buttons to
 * onViewClicked, and undoes both on unbind. Each required lookup throws with the quoted field or
 * method description if the id is missing or the view has the wrong type. The buttons use
 * DebouncingOnClickListener, which ignores a click arriving too soon after an earlier one. Their
 * views are kept so unbind can detach the listeners.
 */
package com.selnevan.point.ui.credits.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.point.R;

public class QrDialog_ViewBinding implements Unbinder {
  private QrDialog target;

  private View btnApplyView;
  private View btnCancelView;
  private View btnShareView;

  public QrDialog_ViewBinding(final QrDialog target, View source) {
    this.target = target;

    target.imgQr = Utils.findRequiredViewAsType(source, R.id.imgQr, "field 'imgQr'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDelay = Utils.findRequiredViewAsType(source, R.id.txtDelay, "field 'txtDelay'", TextView.class);
    View view;
    // btnApply is both a field and a click target, so its view is found untyped first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rowTime = Utils.findRequiredViewAsType(source, R.id.rowTime, "field 'rowTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the guard above and throw.
    this.target = null;

    target.imgQr = null;
    target.txtTime = null;
    target.txtDelay = null;
    target.btnApply = null;
    target.rowTime = null;

    // Detaching the click listeners keeps a late click from calling onViewClicked on a dialog
    // whose fields are now null.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
