/*
 * Butter Knife binding for EliteRateList. The constructor looks up five views by id in the source
 * view and assigns them to the fragment's fields, and unbind nulls those fields.
 */
package com.selnevan.library.ui.elite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class EliteRateList_ViewBinding implements Unbinder {
  private EliteRateList target;

  public EliteRateList_ViewBinding(EliteRateList target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
  }

  @Override
  public void unbind() {
    EliteRateList target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtOrder = null;
    target.txtCount = null;
  }
}
