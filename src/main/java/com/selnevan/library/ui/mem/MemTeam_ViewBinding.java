/*
 * Connects a MemTeam screen to its layout. The constructor stores the recycler reference on the
 * target and sends clicks on both the team row and the customer row to the single target.onClick
 * handler, passing along the clicked view. unbind is then called once to drop those references and
 * listeners.
 */
package com.selnevan.library.ui.mem;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemTeam_ViewBinding implements Unbinder {
  private MemTeam target;

  private View rowTeamView;

  private View rowCustomerView;

  public MemTeam_ViewBinding(MemTeam target, View source) {
    this.target = target;

    target.teamRecycler = Utils.findRequiredViewAsType(source, R.id.teamRecycler, "field 'teamRecycler'", RecyclerView.class);
    View view;
    // Both rows are required views, so a layout that lacks either fails at this lookup rather than
    // at click time.
    view = Utils.findRequiredView(source, R.id.row_team, "method 'onClick'");
    rowTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_customer, "method 'onClick'");
    rowCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemTeam target = this.target;
    // Clearing target first makes a second unbind throw before it touches the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamRecycler = null;

    rowTeamView.setOnClickListener(null);
    rowTeamView = null;
    rowCustomerView.setOnClickListener(null);
    rowCustomerView = null;
  }
}
