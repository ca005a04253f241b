/*
 * Butter Knife binding for MainActivity: it looks up the three buttons, stores two of them in the
 * activity's fields and routes their clicks to the matching handlers. unbind undoes both, so the
 * views no longer reach the activity through their listeners.
 */
package com.selnevan.library;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnRetView;

  private View btnRepView;

  private View btnExitView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btnRet, "field 'btnRet' and method 'onRetClicked'");
    target.btnRet = Utils.castView(view, R.id.btnRet, "field 'btnRet'", LinearLayout.class);
    btnRetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRep, "field 'btnRep' and method 'onRepClicked'");
    target.btnRep = Utils.castView(view, R.id.btnRep, "field 'btnRep'", LinearLayout.class);
    btnRepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepClicked();
      }
    });
    // btnExit has no field on the activity; its view is kept here only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onExitClicked'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRet = null;
    target.btnRep = null;

    btnRetView.setOnClickListener(null);
    btnRetView = null;
    btnRepView.setOnClickListener(null);
    btnRepView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
