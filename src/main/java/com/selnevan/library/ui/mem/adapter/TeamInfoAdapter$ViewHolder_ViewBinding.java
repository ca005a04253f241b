/*
 * Links the inner ViewHolder of TeamInfoAdapter to its two text views and its row container, and
 * clears those fields again on unbind.
 */
package com.selnevan.library.ui.mem.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class TeamInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamInfoAdapter.ViewHolder target;

  public TeamInfoAdapter$ViewHolder_ViewBinding(TeamInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    // row must be a LinearLayout, matching the field type the holder adds child views to.
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamInfoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtCount = null;
    target.row = null;
  }
}
