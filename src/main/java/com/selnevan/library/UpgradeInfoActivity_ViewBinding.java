/*
 * Wires UpgradeInfoActivity's imgClose and imgIndex views to onCloseClicked and onIndexClicked
 * through ButterKnife's debouncing click listener, and removes both listeners on unbind.
 */
package com.selnevan.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeInfoActivity_ViewBinding implements Unbinder {
  private UpgradeInfoActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View imgCloseView;
  private View imgIndexView;

  public UpgradeInfoActivity_ViewBinding(UpgradeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeInfoActivity_ViewBinding(final UpgradeInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClicked'");
    imgCloseView = view;
    // The debouncing listener ignores further clicks until its re-enable step runs, which keeps a
    // fast double tap from finishing and navigating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIndex, "method 'onIndexClicked'");
    imgIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndexClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgIndexView.setOnClickListener(null);
    imgIndexView = null;
  }
}
