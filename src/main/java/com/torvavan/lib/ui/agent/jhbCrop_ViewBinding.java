/*
 * Finds the required crop layout in the inflated view and assigns it to the fragment's
 * mClipImageLayout, clearing it again on unbind. The target is nulled on the first unbind, so a
 * second unbind throws IllegalStateException.
 */
package com.torvavan.lib.ui.agent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.card.widget.ClipImageLayout;

public class jhbCrop_ViewBinding implements Unbinder {
  private jhbCrop target;

  public jhbCrop_ViewBinding(jhbCrop target, View source) {
    this.target = target;

    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
  }

  @Override
  public void unbind() {
    jhbCrop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClipImageLayout = null;
  }
}
