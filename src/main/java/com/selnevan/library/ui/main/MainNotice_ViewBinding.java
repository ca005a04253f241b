/*
 * Connects MainNotice's txtRead view to onReadClick with a debounced listener, and removes that
 * listener in unbind. It keeps no field on MainNotice.
 */
package com.selnevan.library.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MainNotice_ViewBinding implements Unbinder {
  private MainNotice target;

  private View txtReadView;

  public MainNotice_ViewBinding(final MainNotice target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtRead, "method 'onReadClick'");
    txtReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops its captured reference to MainNotice.
    txtReadView.setOnClickListener(null);
    txtReadView = null;
  }
}
