/*
 * Binds TeamMain's annotated fields to views found in the inflated source view, and wires
 * debounced click listeners to onViewClicked and onRowClicked. The constructor must run after the
 * layout exists. Every lookup is required, so a missing id or a wrong view type fails at once,
 * with a message naming the field or method. unbind undoes the binding exactly once: it nulls the
 * target's view fields, removes the listeners from the seven clickable views it kept, and drops
 * those references. A second call throws.
 */
package com.selnevan.library.ui.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class TeamMain_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null from then on marks the binding as cleared.
   */
  private TeamMain target;

  /**
   * Every view that gets a click listener is kept here, including row1 to row4 and btnMember,
   * which have no field, so that unbind can detach all the listeners.
   */
  private View txtLeftMembersView;
  private View txtMoreView;
  private View row1View;
  private View row2View;
  private View row3View;
  private View row4View;
  private View btnMemberView;

  public TeamMain_ViewBinding(final TeamMain target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up in source and casts the view to the given class. If
    // the id is absent, it fails with the quoted description.
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.rowTop = Utils.findRequiredViewAsType(source, R.id.rowTop, "field 'rowTop'", LinearLayout.class);
    target.rowBottom = Utils.findRequiredViewAsType(source, R.id.rowBottom, "field 'rowBottom'", LinearLayout.class);
    target.rowLeader = Utils.findRequiredViewAsType(source, R.id.rowLeader, "field 'rowLeader'", LinearLayout.class);
    target.txtAdd = Utils.findRequiredViewAsType(source, R.id.txtAdd, "field 'txtAdd'", TextView.class);
    target.txtMembers = Utils.findRequiredViewAsType(source, R.id.txtMembers, "field 'txtMembers'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then stored for unbind.
    view = Utils.findRequiredView(source, R.id.txtLeftMembers, "field 'txtLeftMembers' and method 'onViewClicked'");
    target.txtLeftMembers = Utils.castView(view, R.id.txtLeftMembers, "field 'txtLeftMembers'", TextView.class);
    txtLeftMembersView = view;
    // The debouncing listener suppresses rapid repeat taps and forwards the tapped view, so that
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rowMembers = Utils.findRequiredViewAsType(source, R.id.rowMembers, "field 'rowMembers'", LinearLayout.class);
    target.txtUnNamed = Utils.findRequiredViewAsType(source, R.id.txtUnNamed, "field 'txtUnNamed'", TextView.class);
    target.txtLevel3 = Utils.findRequiredViewAsType(source, R.id.txtLevel3, "field 'txtLevel3'", TextView.class);
    target.txtLevel2 = Utils.findRequiredViewAsType(source, R.id.txtLevel2, "field 'txtLevel2'", TextView.class);
    target.txtLevel1 = Utils.findRequiredViewAsType(source, R.id.txtLevel1, "field 'txtLevel1'", TextView.class);
    target.rowTeam2 = Utils.findRequiredViewAsType(source, R.id.rowTeam2, "field 'rowTeam2'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.txtName2 = Utils.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'", TextView.class);
    target.txtMoney2 = Utils.findRequiredViewAsType(source, R.id.txtMoney2, "field 'txtMoney2'", TextView.class);
    target.rowTeam1 = Utils.findRequiredViewAsType(source, R.id.rowTeam1, "field 'rowTeam1'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", TextView.class);
    target.txtMoney1 = Utils.findRequiredViewAsType(source, R.id.txtMoney1, "field 'txtMoney1'", TextView.class);
    target.rowTeam3 = Utils.findRequiredViewAsType(source, R.id.rowTeam3, "field 'rowTeam3'", LinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.txtName3 = Utils.findRequiredViewAsType(source, R.id.txtName3, "field 'txtName3'", TextView.class);
    target.txtMoney3 = Utils.findRequiredViewAsType(source, R.id.txtMoney3, "field 'txtMoney3'", TextView.class);
    // txtMore shares onViewClicked with txtLeftMembers and btnMember, so one handler serves all
    // three targets.
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'onViewClicked'");
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // row1 to row4 have only a listener, which sends the view to onRowClicked, where its id picks
    // the tab index.
    view = Utils.findRequiredView(source, R.id.row1, "method 'onRowClicked'");
    row1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row2, "method 'onRowClicked'");
    row2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row3, "method 'onRowClicked'");
    row3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row4, "method 'onRowClicked'");
    row4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked(p0);
      }
    });
    // btnMember has no field; only its listener is attached, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnMember, "method 'onViewClicked'");
    btnMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMain target = this.target;
    // unbind can only be used once: a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call fails the check above.
    this.target = null;

    // Drops the fragment's references to the bound views, so they are not held after unbind.
    target.txtState = null;
    target.txtNo = null;
    target.rowTop = null;
    target.rowBottom = null;
    target.rowLeader = null;
    target.txtAdd = null;
    target.txtMembers = null;
    target.txtLeftMembers = null;
    target.rowMembers = null;
    target.txtUnNamed = null;
    target.txtLevel3 = null;
    target.txtLevel2 = null;
    target.txtLevel1 = null;
    target.rowTeam2 = null;
    target.img2 = null;
    target.txtName2 = null;
    target.txtMoney2 = null;
    target.rowTeam1 = null;
    target.img1 = null;
    target.txtName1 = null;
    target.txtMoney1 = null;
    target.rowTeam3 = null;
    target.img3 = null;
    target.txtName3 = null;
    target.txtMoney3 = null;
    target.txtMore = null;

    // Removing the listeners also releases the anonymous listeners' reference to the fragment.
    txtLeftMembersView.setOnClickListener(null);
    txtLeftMembersView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    row1View.setOnClickListener(null);
    row1View = null;
    row2View.setOnClickListener(null);
    row2View = null;
    row3View.setOnClickListener(null);
    row3View = null;
    row4View.setOnClickListener(null);
    row4View = null;
    btnMemberView.setOnClickListener(null);
    btnMemberView = null;
  }
}
