/*
 * Binds the scanner view and the click handlers of the back and flash buttons by id, and unbind
 * clears them. The two buttons have no activity field, so only this class keeps their references,
 * and unbind uses them to detach the listeners. unbind may run only once.
 */
package com.torvavan.lib.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.torvavan.lib.R;

public class JHBScanActivity_ViewBinding implements Unbinder {
  private JHBScanActivity target;

  private View ivBackView;

  private View tvOneView;

  public JHBScanActivity_ViewBinding(JHBScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JHBScanActivity_ViewBinding(final JHBScanActivity target, View source) {
    this.target = target;

    View view;
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.scannerView, "field 'scannerView'", ZBarView.class);
    // Only the click is bound here; the back view itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JHBScanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
  }
}
