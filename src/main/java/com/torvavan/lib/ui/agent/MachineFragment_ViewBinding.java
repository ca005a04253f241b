/*
 * Binds MachineFragment's rec_v list and ll_null empty view from the layout, throwing if either id
 * is missing, and unbind sets both fields to null so the fragment drops the views. unbind works
 * once per binding; a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.torvavan.lib.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class MachineFragment_ViewBinding implements Unbinder {
  private MachineFragment target;

  @UiThread
  public MachineFragment_ViewBinding(MachineFragment target, View source) {
    this.target = target;

    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_v = null;
    target.ll_null = null;
  }
}
