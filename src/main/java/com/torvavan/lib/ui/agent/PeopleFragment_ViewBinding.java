/*
 * Looks up the fragment's list view and empty-state view in the inflated layout, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.torvavan.lib.ui.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class PeopleFragment_ViewBinding implements Unbinder {
  private PeopleFragment target;

  public PeopleFragment_ViewBinding(PeopleFragment target, View source) {
    this.target = target;

    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PeopleFragment target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_v = null;
    target.ll_null = null;
  }
}
