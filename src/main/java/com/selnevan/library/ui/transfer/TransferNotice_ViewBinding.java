/*
 * Connects TransferNotice's annotated fields to views in the inflated layout, and routes both the
 * refuse and the receive button to the same onClick(View), which tells them apart by id. Every
 * lookup is required. unbind nulls every field, removes both click listeners and throws if called
 * a second time.
 */
package com.selnevan.library.ui.transfer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class TransferNotice_ViewBinding implements Unbinder {
  private TransferNotice target;

  /**
   * Both buttons are kept so unbind can remove the click listeners set here.
   */
  private View view2131427422;
  private View view2131427421;

  public TransferNotice_ViewBinding(final TransferNotice target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.transferRecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.containerApply, "field 'mLinearLayout'", LinearLayout.class);
    // The separator is bound as a plain View, so no cast is needed.
    target.mLineView = Utils.findRequiredView(source, R.id.lineView, "field 'mLineView'");
    view = Utils.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onClick'");
    target.btnRefuse = Utils.castView(view, R.id.btnRefuse, "field 'btnRefuse'", Button.class);
    view2131427422 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens one dialog. The
    // clicked view is passed on because onClick branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReceive, "field 'btnReceive' and method 'onClick'");
    target.btnReceive = Utils.castView(view, R.id.btnReceive, "field 'btnReceive'", Button.class);
    view2131427421 = view;
    // Same handler as refuse; only the view passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferNotice target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTime = null;
    target.txtCount = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mLineView = null;
    target.btnRefuse = null;
    target.btnReceive = null;

    // Removing the listeners stops clicks reaching a fragment whose view fields are now null.
    view2131427422.setOnClickListener(null);
    view2131427422 = null;
    view2131427421.setOnClickListener(null);
    view2131427421 = null;
  }
}
