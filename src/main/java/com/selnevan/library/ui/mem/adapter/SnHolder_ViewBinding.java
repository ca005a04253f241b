/*
 * Links SnHolder's three text fields to their views in a row, and clears them on unbind.
 */
package com.selnevan.library.ui.mem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class SnHolder_ViewBinding implements Unbinder {
  private SnHolder target;

  public SnHolder_ViewBinding(SnHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'mTime'", TextView.class);
    target.mSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'mSn'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'mType'", TextView.class);
  }

  @Override
  public void unbind() {
    SnHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mSn = null;
    target.mType = null;
  }
}
