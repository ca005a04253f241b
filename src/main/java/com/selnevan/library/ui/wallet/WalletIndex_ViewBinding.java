/*
 * Connects a WalletIndex target to its layout. Five display views are looked up and assigned to
 * the target's fields, and four other views get debounced click listeners that call the target's
 * handlers. Only the clickable views are kept here, so that unbind can detach their listeners.
 * unbind may run once, after which the target's fields are null.
 */
package com.selnevan.library.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class WalletIndex_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private WalletIndex target;

  private View rowMoneyView;

  private View txtDetailView;

  private View rowLeaderView;

  private View rowReportView;

  /**
   * All nine ids must exist in source, and the five typed lookups must find a TextView or
   * ImageView as declared, or construction throws.
   */
  public WalletIndex_ViewBinding(final WalletIndex target, View source) {
    this.target = target;

    View view;
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtUsed = Utils.findRequiredViewAsType(source, R.id.txtUsed, "field 'txtUsed'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rowMoney, "method 'rowMoneyClicked'");
    rowMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowMoneyClicked();
      }
    });
    // Unlike in the WalletIndex2 binding, txtDetail here is only a click target, so no target
    // field receives it.
    view = Utils.findRequiredView(source, R.id.txtDetail, "method 'onDetailClicked'");
    txtDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowLeader, "method 'rowLeaderClicked'");
    rowLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowLeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowReport, "method 'rowReportClicked'");
    rowReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowReportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WalletIndex target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.txtName = null;
    target.txtUsed = null;
    target.txtLeft = null;
    target.imgAvatar = null;

    // Each listener captured target, so leaving them attached would keep the target alive through
    // its views.
    rowMoneyView.setOnClickListener(null);
    rowMoneyView = null;
    txtDetailView.setOnClickListener(null);
    txtDetailView = null;
    rowLeaderView.setOnClickListener(null);
    rowLeaderView = null;
    rowReportView.setOnClickListener(null);
    rowReportView = null;
  }
}
